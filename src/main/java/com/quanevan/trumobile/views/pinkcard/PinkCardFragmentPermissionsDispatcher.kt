// Hand-written in the form PermissionsDispatcher generates for a Kotlin @RuntimePermissions class
// (extension functions), for PinkCardFragment's @NeedsPermission methods.
package com.quanevan.trumobile.views.pinkcard

import android.graphics.Bitmap
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * The request codes tell the two flows apart in onRequestPermissionsResult: 0 is for saving and 1
 * is for sharing.
 */
private const val REQUEST_SAVEPHOTO: Int = 0

private val PERMISSION_SAVEPHOTO: Array<String> =
    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

/**
 * This is top-level, so one pending save is held across all fragments. A new check replaces it,
 * and the result handler clears it.
 */
private var PENDING_SAVEPHOTO: GrantableRequest? = null

private const val REQUEST_SHAREPHOTO: Int = 1

private val PERMISSION_SHAREPHOTO: Array<String> = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private var PENDING_SHAREPHOTO: GrantableRequest? = null

fun PinkCardFragment.savePhotoWithPermissionCheck(bitmap: Bitmap?) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SAVEPHOTO)) {
        savePhoto(bitmap)
    } else {
        // Saving requests the permissions straight away, with no rationale step.
        PENDING_SAVEPHOTO = PinkCardFragmentPhotoPermissionRequest(this, bitmap, false)
        requestPermissions(PERMISSION_SAVEPHOTO, REQUEST_SAVEPHOTO)
    }
}

fun PinkCardFragment.sharePhotoWithPermissionCheck(bitmap: Bitmap?) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SHAREPHOTO)) {
        sharePhoto(bitmap)
    } else {
        PENDING_SHAREPHOTO = PinkCardFragmentPhotoPermissionRequest(this, bitmap, true)
        // The rationale, denied and never-ask handlers are declared for WRITE_EXTERNAL_STORAGE
        // alone, so only sharing uses them.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHAREPHOTO)) {
            // The value was assigned on the line above, so it is non-null here. The fragment's
            // rationale can then proceed with it or cancel it.
            showRationaleForStorage(PENDING_SHAREPHOTO!!)
        } else {
            requestPermissions(PERMISSION_SHAREPHOTO, REQUEST_SHAREPHOTO)
        }
    }
}

fun PinkCardFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVEPHOTO -> {
            // A denied save does nothing further, because there is no denied handler for saving.
            if (PermissionUtils.verifyPermissions(*grantResults)) PENDING_SAVEPHOTO?.grant()
            PENDING_SAVEPHOTO = null
        }
        REQUEST_SHAREPHOTO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SHAREPHOTO?.grant()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHAREPHOTO)) {
                showNeverAskForStorage()
            } else {
                externalStorageDenied()
            }
            // Cleared whatever the outcome, so a later result cannot grant the old bitmap a second
            // time.
            PENDING_SHAREPHOTO = null
        }
    }
}

private class PinkCardFragmentPhotoPermissionRequest(
    target: PinkCardFragment,
    private val bitmap: Bitmap?,
    private val share: Boolean
) : GrantableRequest {
    /**
     * The fragment is held weakly so a pending request does not keep it alive. Each action returns
     * quietly once the fragment has been collected.
     */
    private val weakTarget = java.lang.ref.WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Asks again with the same request code, so the result comes back through
        // onRequestPermissionsResult.
        if (share) target.requestPermissions(PERMISSION_SHAREPHOTO, REQUEST_SHAREPHOTO)
        else target.requestPermissions(PERMISSION_SAVEPHOTO, REQUEST_SAVEPHOTO)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        // Only the share flow reports a cancel.
        if (share) target.externalStorageDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        // For example, a share with the permission missing and a rationale due goes through the
        // rationale, the user proceeds, the grant arrives, and sharePhoto runs with the bitmap
        // from the first call.
        if (share) target.sharePhoto(bitmap) else target.savePhoto(bitmap)
    }
}
