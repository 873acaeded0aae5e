package com.zalnodex.multipuleimage;

/**
 * The image loading tasks of this package run on the platform's task machinery: onPreExecute on
 * the calling thread, doInBackground on a worker thread one task after another, and onPostExecute
 * with the result on the main thread.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
