/*
 * Entry point the component uses to inject the fields of a CameraFragment.
 */
package com.ixrenix.checker.ui.screen.camera;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
