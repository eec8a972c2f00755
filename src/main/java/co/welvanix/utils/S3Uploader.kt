/*
 * Uploads a set of named files to Amazon S3 as a single Completable. uploadFiles first builds a
 * TransferUtility from the given access and secret keys inside a Single. It then fans the map out
 * into one Completable per entry, each bridging the SDK's TransferListener callbacks to an
 * emitter. Nothing is sent until the returned Completable is subscribed, and the first failure
 * ends the whole upload and is recorded in Crashlytics.
 */
package co.welvanix.utils

import android.content.Context

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import java.io.File

object S3Uploader {

    fun uploadFiles(fileToKeyUploads: Map<String, File>,
                    context: Context, accessKey: String, secretKey: String): Completable {
        return this.createTransferUtility(context, accessKey, secretKey)
            .flatMapCompletable { utility -> uploadAll(fileToKeyUploads, utility) }
    }

    private fun createTransferUtility(context: Context,
                                      accessKey: String,
                                      secretKey: String): Single<TransferUtility> {
        // This runs when uploadFiles is called, not on subscription, so the network-loss handler
        // is obtained before any TransferUtility is built.
        TransferNetworkLossHandler.getInstance(context)
        return Single.create { emitter ->
            initTransferUtility(accessKey, secretKey, context, emitter)
        }
    }

    private fun initTransferUtility(accessKey: String, secretKey: String, context: Context, emitter: SingleEmitter<TransferUtility>) {
        val builder = TransferUtility.builder()
        builder.s3Client(createClient(accessKey, secretKey))
        builder.context(context)
        emitter.onSuccess(builder.build())
    }

    private fun uploadAll(fileToKeyUploads: Map<String, File>,
                          utility: TransferUtility): CompletableSource {
        // flatMapCompletable subscribes to every entry's upload without a concurrency limit, so
        // transfers run in parallel. The result completes only after all of them do, and an error
        // from any one terminates it and passes through doOnError.
        return Observable.fromIterable(fileToKeyUploads.entries)
            .flatMapCompletable { entry -> uploadEntry(utility, entry) }
            .doOnError{ e -> reportError(e) }
    }

    private fun uploadEntry(utility: TransferUtility,
                            entry: Map.Entry<String, File>): CompletableSource {
        return uploadFile(utility, entry.key, entry.value)
    }

    private fun reportError(e: Throwable) {
        Firebase.crashlytics.recordException(e)
    }

    private fun uploadFile(utility: TransferUtility,
                           fileName: String,
                           file: File): CompletableSource {
        // Completable.create defers starting the transfer until subscription, one transfer per
        // subscription.
        return Completable.create { emitter ->
            startUpload(file, utility, fileName, emitter)
        }
    }

    private fun startUpload(file: File, transferUtility: TransferUtility, fileName: String, emitter: CompletableEmitter) {
        if (!file.isDirectory && file.exists()) {
            // The object key is the map key plus a fixed .PNG suffix, e.g. key "avatar" becomes
            // "avatar.PNG", uploaded to the fixed bucket string with a public-read ACL.
            val observer = transferUtility.upload("app-production/AndroidAppProfile/",
                "$fileName.PNG", file,
                CannedAccessControlList.PublicRead)
            observer.setTransferListener(object : TransferListener {
                // Only FAILED and COMPLETED end the Completable; intermediate states such as
                // IN_PROGRESS are ignored.
                override fun onStateChanged(id: Int, state: TransferState) {
                    try {
                        if (TransferState.FAILED == state) {
                            emitter.onError(Exception("Transfer state was FAILED."))
                        } else if (TransferState.COMPLETED == state) {
                            emitter.onComplete()
                        }
                    } catch (e: Exception) {}
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
                override fun onError(id: Int, exception: Exception) {
                    emitter.onError(exception)
                }
            })
        } else {
            // A missing file or a directory counts as done, so it is skipped without failing the
            // batch.
            emitter.onComplete()
        }
    }

    private fun createClient(accessKey: String, secretKey: String): AmazonS3 {
        val credentials = BasicAWSCredentials(accessKey, secretKey)
        return AmazonS3Client(credentials)
    }
}
