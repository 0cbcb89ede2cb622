/*
 * Closed set of camera-screen events, so a when over them can be exhaustive; only the
 * detect-failed case carries data, its message.
 */
package com.ixrenix.checker.ui.screen.camera

sealed class CameraEvent{
    object HandleSaveComplete: CameraEvent()
    object HandleTakePhoto: CameraEvent()
    object HandleOpenGallery: CameraEvent()
    object HandleSwitchCamera: CameraEvent()
    object HandleGoBack: CameraEvent()
    object HandleDetectCoin: CameraEvent()
    object HandleDetectCoinSuccess: CameraEvent()
    data class HandleDetectCoinFailed(val msg: String): CameraEvent()
}
