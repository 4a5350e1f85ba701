package app.settings;

/**
 * A screen whose delete dialog SaveEventListener and DismissQuietListener answer.
 */
public interface EventDialogHost {
}
