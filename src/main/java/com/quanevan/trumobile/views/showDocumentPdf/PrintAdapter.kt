/*
 * A PrintDocumentAdapter that reports the file as one document in onLayout. onWrite then streams
 * the file's bytes unchanged into the destination the print framework supplies. No pages are
 * rendered or picked out, so the printout is whatever the PDF contains.
 */
package com.quanevan.trumobile.views.showDocumentPdf

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileOutputStream

/**
 * Hands a saved PDF file to the print framework as it is.
 */
class PrintAdapter(private val pdfFile: File?) : PrintDocumentAdapter() {

    override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal?,
                          callback: LayoutResultCallback, extras: Bundle?) {
        // Reports cancellation before doing any layout work.
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        // Falls back to the name "document.pdf" when no file was given.
        val info = PrintDocumentInfo.Builder(pdfFile?.name ?: "document.pdf")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()
        // Reports the content as changed only when the attributes differ, so the framework can
        // skip rewriting when they are the same.
        callback.onLayoutFinished(info, oldAttributes != newAttributes)
    }

    override fun onWrite(pages: Array<out PageRange>?, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal?,
                         callback: WriteResultCallback) {
        try {
            // A null file throws here and is reported through onWriteFailed, like any read or
            // write error.
            pdfFile!!.inputStream().use { input ->
                FileOutputStream(destination.fileDescriptor).use { output -> input.copyTo(output) }
            }
            // Claims all pages, because the whole file is copied whatever ranges were requested.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
        }
    }
}
