// Hand-written in the form PermissionsDispatcher generates for a Java @RuntimePermissions class
// (static methods), for DocumentPdfFragment's @NeedsPermission methods.
package com.quanevan.trumobile.views.showDocumentPdf;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Puts a runtime permission check in front of each of DocumentPdfFragment's three storage actions.
 * A call that lacks the permissions is parked, with its argument, in a static pending slot. Only
 * onRequestPermissionsResult takes it out again and runs it, so the fragment must pass its
 * permission results to that method.
 */
final class DocumentPdfFragmentPermissionsDispatcher {
  /**
   * The three request codes are both the switch keys in onRequestPermissionsResult and the branch
   * in StorageRequest.grant, so each must stay distinct.
   */
  private static final int REQUEST_LOADDOCS = 0;

  private static final int REQUEST_SAVEPDF = 1;

  private static final int REQUEST_PRINTPDF = 2;

  /**
   * All three methods need the same two permissions, and share the rationale, denied and
   * never-ask handlers declared for them.
   */
  private static final String[] PERMISSION_STORAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * There is one slot per action. A second save requested before the first result arrives replaces
   * the first, so only the latest docBase64 runs.
   */
  private static GrantableRequest PENDING_LOADDOCS;

  private static GrantableRequest PENDING_SAVEPDF;

  private static GrantableRequest PENDING_PRINTPDF;

  private DocumentPdfFragmentPermissionsDispatcher() {
  }

  /**
   * Runs loadDocs at once when both permissions are already held. Otherwise it parks the call and
   * asks. The save and print methods below follow the same pattern.
   */
  static void loadDocsWithPermissionCheck(@NonNull DocumentPdfFragment target, String docBase64) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STORAGE)) {
      target.loadDocs(docBase64);
    } else {
      PENDING_LOADDOCS = new StorageRequest(target, REQUEST_LOADDOCS, docBase64);
      ask(target, PENDING_LOADDOCS, REQUEST_LOADDOCS);
    }
  }

  static void savePdfWithPermissionCheck(@NonNull DocumentPdfFragment target, String docBase64) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STORAGE)) {
      target.savePdf(docBase64);
    } else {
      PENDING_SAVEPDF = new StorageRequest(target, REQUEST_SAVEPDF, docBase64);
      ask(target, PENDING_SAVEPDF, REQUEST_SAVEPDF);
    }
  }

  static void printPdfWithPermissionCheck(@NonNull DocumentPdfFragment target, String docBase64) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STORAGE)) {
      target.printPdf(docBase64);
    } else {
      PENDING_PRINTPDF = new StorageRequest(target, REQUEST_PRINTPDF, docBase64);
      ask(target, PENDING_PRINTPDF, REQUEST_PRINTPDF);
    }
  }

  /**
   * When the system says an explanation should come first, the fragment's rationale gets the
   * pending request. Its proceed asks again with the same code, and its cancel reports a denial.
   * Otherwise the permissions are requested straight away.
   */
  private static void ask(DocumentPdfFragment target, GrantableRequest request, int requestCode) {
    if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STORAGE)) {
      target.showRationaleForStorage(request);
    } else {
      target.requestPermissions(PERMISSION_STORAGE, requestCode);
    }
  }

  /**
   * Takes and clears the slot for the code before judging the result, so a parked call runs at
   * most once, and unknown codes are ignored. Example: code 1 with every result granted runs
   * savePdf with the parked string.
   */
  static void onRequestPermissionsResult(@NonNull DocumentPdfFragment target, int requestCode, int[] grantResults) {
    GrantableRequest pending;
    switch (requestCode) {
      case REQUEST_LOADDOCS:
        pending = PENDING_LOADDOCS;
        PENDING_LOADDOCS = null;
        break;
      case REQUEST_SAVEPDF:
        pending = PENDING_SAVEPDF;
        PENDING_SAVEPDF = null;
        break;
      case REQUEST_PRINTPDF:
        pending = PENDING_PRINTPDF;
        PENDING_PRINTPDF = null;
        break;
      default:
        return;
    }
    if (PermissionUtils.verifyPermissions(grantResults)) {
      // The slot may already be empty, for example after a second result for the same code. A
      // grant then does nothing.
      if (pending != null) {
        pending.grant();
      }
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STORAGE)) {
      // A denial with no rationale to show is treated as the user having chosen never to be asked
      // again.
      target.handleNeverAskAgain();
    } else {
      // An ordinary denial, where asking again is still allowed.
      target.externalStorageDenied();
    }
  }

  /**
   * Holds the fragment only through a WeakReference, so a parked request does not keep a destroyed
   * fragment alive. Each callback returns quietly once the fragment is gone.
   */
  private static final class StorageRequest implements GrantableRequest {
    private final WeakReference<DocumentPdfFragment> weakTarget;

    private final int requestCode;

    private final String docBase64;

    private StorageRequest(@NonNull DocumentPdfFragment target, int requestCode, String docBase64) {
      this.weakTarget = new WeakReference<>(target);
      this.requestCode = requestCode;
      this.docBase64 = docBase64;
    }

    @Override
    public void proceed() {
      DocumentPdfFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_STORAGE, requestCode);
    }

    @Override
    public void cancel() {
      DocumentPdfFragment target = weakTarget.get();
      if (target == null) return;
      target.externalStorageDenied();
    }

    @Override
    public void grant() {
      DocumentPdfFragment target = weakTarget.get();
      if (target == null) return;
      // Any code other than 0 or 1 falls through to printPdf. The private constructor is only ever
      // called with the three constants.
      if (requestCode == REQUEST_LOADDOCS) {
        target.loadDocs(docBase64);
      } else if (requestCode == REQUEST_SAVEPDF) {
        target.savePdf(docBase64);
      } else {
        target.printPdf(docBase64);
      }
    }
  }
}
