/*
 * Lets the user choose English ("en") or Telugu ("te"), saves the code in the "local_helper"
 * shared preferences under "Locale.Helper.Selected.Language", then opens HomeActivity and
 * finishes. onCreate inflates the layout and binds it by hand through DataBindingUtil's mapper,
 * then attaches an AppBindingComponent model and prepares a progress dialog. When the "status"
 * extra is true and AppPrefs reports that home is no longer first, it jumps straight to home
 * without showing the chooser. openHome clears that flag, so later launches skip this screen.
 */
package com.example.calendaradbapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.b.k.AppHelpers;

import com.example.calendaradbapp.components.HomeActivity;
import com.telugu.calendar.R;

import app.calendar.AppBindingComponent;
import app.databinding.CalendarLayoutBinding;
import app.settings.AppPrefs;
import app.data.core.loader.MainClass;

public class LanguageSelectionActivity extends AppCompatActivity {


    public AppBindingComponent viewModel;
    public CalendarLayoutBinding binding;
    public ProgressDialog progressDialog;
    public void setLanguage(String lang){
        // The dialog stays up until openHome finishes the activity, and onDestroy then dismisses
        // it.
        progressDialog.show();
        Context context = LanguageSelectionActivity.this;
        // On API 24 and later, the preferences are written to device-protected storage after the
        // existing file is moved there. A failed move is only logged, and the write still goes to
        // device-protected storage.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            context = createDeviceProtectedStorageContext();
            if (!context.moveSharedPreferencesFrom(LanguageSelectionActivity.this, "local_helper")) {
                Log.w("local_helper", "Failed to migrate shared preferences.");
            }
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("local_helper", Context.MODE_PRIVATE).edit();
        editor.putString("Locale.Helper.Selected.Language", lang);
        // apply() writes in the background, and openHome runs at once without waiting for it.
        editor.apply();

         openHome();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        DataBindingComponent bindingComponent = DataBindingUtil.sDefaultComponent;
        setContentView(R.layout.activity_language_selection);
        // Bind the views that were just inflated into the content frame
        ViewGroup localView = getWindow().getDecorView().findViewById(android.R.id.content);
        // A single root view uses the one-view overload of getDataBinder, and several roots use
        // the array overload.
        final int count = localView.getChildCount();
        ViewDataBinding viewDataBinding;
        if (count == 1) {
            View child = localView.getChildAt(count - 1);
            viewDataBinding = DataBindingUtil.sMapper.getDataBinder(bindingComponent, child,
                    R.layout.activity_language_selection);

        } else {
            View[] children = new View[count];
            for (int childIndex = 0; childIndex < count; childIndex++) {
                children[childIndex] = localView.getChildAt(childIndex);
            }
            viewDataBinding = DataBindingUtil.sMapper.getDataBinder(bindingComponent, children,
                    R.layout.activity_language_selection);

        }
        // The cast fails with ClassCastException if the binder for this layout is not a
        // CalendarLayoutBinding.
        binding=((CalendarLayoutBinding) viewDataBinding);
        viewModel = new AppBindingComponent();
        binding.setModel(viewModel);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        // A missing extra counts as true, so only a caller that passes false always sees the
        // chooser.
        boolean status= getIntent().getBooleanExtra("status",true);
        if (status){
            boolean isfirst =   AppPrefs.getInstance(this).get_is_home_first();
            // openHome sets this flag to false, so after any earlier visit home opens directly.
            if (!isfirst){
                openHome();

            }
        }







    }
    @Override
    public void onDestroy() {


        super.onDestroy();
        // A dialog that is still showing is dismissed so its window does not outlive the activity.
        if (progressDialog!=null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        AppHelpers.applySavedLanguage(newBase);
        super.attachBaseContext(newBase);

    }

    public void onClick(View view) {
        // tv_en saves "en" and tv_te saves "te". iv_close finishes without saving, and any other
        // id is ignored.
        int id=view.getId();
        if (id== R.id.tv_en){
            Log.e("in","tv_en");
          setLanguage("en");
        }
        else  if (id== R.id.tv_te){
            setLanguage("te");

        }else if (id== R.id.iv_close){
            finish();
        }
    }
public final void openHome(){
    // The flag is cleared before MainClass loads and HomeActivity starts. finish() then removes
    // this screen, so Back does not return to it.
    AppPrefs.getInstance(this).sethome_first(false);
    MainClass.getInstance().loadMainClass(this);
    Intent intent=new Intent(this, HomeActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();

    

}

}
