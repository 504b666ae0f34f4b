/*
 * Runtime-permission helper for GuideActivity. requestPermissions calls requestAppPermissions at
 * once when camera, location and storage access are all already held; otherwise it asks the system
 * for them. handleRequestResult must then be given the system's answer, so that
 * requestAppPermissions runs only once every permission has been granted.
 */
package com.syronex.app.ui.activity;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class GuideActivityPermissions {
  private static final int REQUEST_CODE = 0x00;
  private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private GuideActivityPermissions() {
  }

  static void requestPermissions(GuideActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
      target.requestAppPermissions();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
    }
  }

  /**
   * Results carrying any other request code are ignored, and a refusal leaves the activity
   * untouched.
   */
  static void handleRequestResult(GuideActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CODE:
        // For apps that target below API 23, the grant array is not relied on, and the flow stops
        // unless the permissions are actually held.
        if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestAppPermissions();
        }
        break;
      default:
        break;
    }
  }
}
