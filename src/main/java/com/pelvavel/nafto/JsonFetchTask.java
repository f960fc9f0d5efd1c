/*
 * AsyncTask that downloads one URL off the main thread and parses the body into a JSONObject.
 * A_load calls execute(...).get() to wait for the result. Any error is logged under the activity's
 * tag.
 */
package com.pelvavel.nafto;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONObject;

class JsonFetchTask extends AsyncTask<String, Void, JSONObject>
{
  final A_load activity;

  JsonFetchTask(A_load activity)
  {
    this.activity = activity;
  }

  protected JSONObject doInBackground(String... urls)
  {
    return fetchJson(urls);
  }

  // Downloads the first URL and parses the body as JSON, null on any failure
  protected JSONObject fetchJson(String... urls)
  {
    try
    {
      URL url = new URL(urls[0]);
      InputStreamReader inputStream = new InputStreamReader(url.openConnection().getInputStream(), "UTF-8");
      String body = "";
      while (true)
      {
        // Reads one character at a time until the stream ends at -1, adding each to body.
        int read = inputStream.read();
        if (read == -1)
          break;
        body = body + (char)read;
      }
      inputStream.close();
      return new JSONObject(body);
    }
    catch (Exception e)
    {
      Log.d(this.activity.logTag, e.toString());
      return null;
    }
  }

  /**
   * Adds nothing on the main thread; callers receive the result through get().
   */
  protected void onPostExecute(JSONObject result)
  {
    super.onPostExecute(result);
  }
}
