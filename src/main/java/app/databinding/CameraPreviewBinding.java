/*
 * Holds typed references to the views of a camera screen: a preview surface, capture, close, flash
 * and switch-camera controls, a thumbnail and the container for the controls. The constructor only
 * stores the views it is given, and inflate builds an instance by inflating fragment_assist_camera
 * with the default binding component. The class is abstract, so any instance is a subclass that
 * carries the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CameraPreviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialButton captureButton;

  @NonNull
  public final AppCompatImageView thumbnailView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final AppCompatImageView flashIcon;

  @NonNull
  public final AppCompatImageView switchCameraIcon;

  @NonNull
  public final PreviewView previewView;

  static {
    DEFAULT_VALUE = 0;
  }

  public CameraPreviewBinding(Object _bindingComponent, View _root,
      AppCompatImageButton closeButton,
      MaterialButton captureButton,
      AppCompatImageView thumbnailView,
      ConstraintLayout controlsLayout, AppCompatImageView flashIcon,
      AppCompatImageView switchCameraIcon, PreviewView previewView) {
    // The third argument is the number of observed local fields, and zero means this base class
    // watches nothing for changes.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.captureButton = captureButton;
    this.thumbnailView = thumbnailView;
    this.controlsLayout = controlsLayout;
    this.flashIcon = flashIcon;
    this.switchCameraIcon = switchCameraIcon;
    this.previewView = previewView;
  }

    /** Inflates fragment_assist_camera through data binding (the generated XBinding.inflate form). */
    public static CameraPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned binding's root view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_assist_camera, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
