package app.settings;

/**
 * A screen whose delete dialog DeleteEventListener and DismissQuietListener answer.
 */
public interface EventDialogHost {
}
