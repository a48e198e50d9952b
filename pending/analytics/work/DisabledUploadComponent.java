/*
 * An upload component whose isEnabled always reports false; all other behaviour comes from
 * UploadComponent.
 */
package analytics.work;

public final class DisabledUploadComponent extends UploadComponent {
    public DisabledUploadComponent(Preconditions preconditions) {
        super(preconditions);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
