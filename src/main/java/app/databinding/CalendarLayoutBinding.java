/*
 * Abstract binding for the calendar layout. It holds fixed references to the layout's container,
 * close icon and two text views, which the constructor sets once. A subclass supplies setModel to
 * attach the model and trigger rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.calendar.AppBindingComponent;

public abstract class CalendarLayoutBinding extends ViewDataBinding {
  public final LinearLayout GridLayout1;

  public final ImageView ivClose;

  public final TextView tvImportantDate;

  public final TextView tvStartsOn;

  /**
   * Holds the last model passed to setModel, and stays null until the first call.
   */
  public AppBindingComponent mModel;

  public CalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout GridLayout1, ImageView ivClose, TextView tvImportantDate, TextView tvStartsOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GridLayout1 = GridLayout1;
    this.ivClose = ivClose;
    this.tvImportantDate = tvImportantDate;
    this.tvStartsOn = tvStartsOn;
  }

  public abstract void setModel(AppBindingComponent model);
}
