/*
 * A single-method interface, so a setting's click handler can be written as a lambda.
 */
package settings;

/** An action run when its setting is clicked. */
public interface SettingAction {
    void execute();
}
