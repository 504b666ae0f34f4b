/*
 * Runtime-permission helper for ScanActivity. requestPermissions calls onPermissionsGranted
 * immediately when camera and storage access are already held, and otherwise asks the system.
 * handleRequestResult must receive the system's reply, and it calls onPermissionsGranted only when
 * every requested permission was granted.
 */
package com.syronex.app.ui.activity;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ScanActivityPermissions {
  private static final int REQUEST_CODE = 0x01;
  private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private ScanActivityPermissions() {
  }

  static void requestPermissions(ScanActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
      target.onPermissionsGranted();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
    }
  }

  /**
   * Request codes other than this helper's own are ignored, and a denial triggers no callback.
   */
  static void handleRequestResult(ScanActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CODE:
        // For apps that target below API 23, the grant array is not trusted, and nothing happens
        // unless the permissions are really held.
        if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onPermissionsGranted();
        }
        break;
      default:
        break;
    }
  }
}
