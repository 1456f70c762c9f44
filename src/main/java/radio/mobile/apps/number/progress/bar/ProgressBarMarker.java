/*
 * Declares an empty marker interface with no methods to implement.
 */
package radio.mobile.apps.number.progress.bar;

public interface ProgressBarMarker {
}
