/*
 * Runs the photo requests against the remote API. Each nested class implements MMFAPIRequest,
 * takes its inputs in the constructor and does its network work in execute(), which returns an
 * MMFAPIResponse holding the HTTP code, the server status or exception, and a payload. SavePhoto
 * shrinks a local image file through getBitmapForUpload, sends it as a hand-written multipart POST
 * and reads back the new photo's uuid and unmodified URL. The other three build a parameter set,
 * send it through composeUrl4 and executeJsonResultTag, and read either the successful flag or the
 * list of photo uuids. Every execute catches Exception itself, so callers inspect the response
 * instead of catching.
 */
package com.velvadex.android.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velvadex.android.R;
import com.velvadex.android.api.ApiRequest.MMFAPIRequest;
import com.velvadex.android.api.ApiRequest.MMFAPIResponse;
import com.velvadex.android.api.data.PhotoInfo;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class MMFAPIPhoto extends MMFAPI
{
   	/**
   	 * Quality 100 keeps JPEG loss as low as it goes, so the upload size depends only on the pixel
   	 * downsampling below.
   	 */
   	private static final int              		UPLOAD_QUALITY   		= 100;
	private static final Bitmap.CompressFormat	UPLOAD_FORMAT    		= Bitmap.CompressFormat.JPEG;
	/**
	 * The loop below tests with >=, so an image exactly 1280 wide or exactly 800 tall is still
	 * halved.
	 */
	private static final int              		MAX_UPLOAD_WIDTH 		= 1280;    
	private static final int              		MAX_UPLOAD_HEIGHT 		= 800;  

	/**
	 * These are the multipart framing pieces. Each part starts with "--" plus boundary plus CRLF,
	 * and the body ends with "--" plus boundary plus "--". The boundary must not appear inside a
	 * field value or the image bytes, or the server would split the body in the wrong place.
	 */
	static final String twoHyphens = "--";
	static final String boundary  = "*****++++++************++++++++++++";
	static final String end = "\r\n";
	
	private static final String DELETE_PHOTO_METHOD  = "delete";
	
   private static final String ASSOCIATE_WITH_ROUTE_METHOD  = "associate_with_route";
   private static final String FIND_FOR_ROUTE_METHOD  = "find_for_route";

	/**
	 * Decodes the image in two passes: first only its bounds, then its pixels with a power-of-two
	 * inSampleSize. It returns whatever BitmapFactory returns, which is null when the data can't
	 * be decoded. An IOException propagates when the file can't be opened.
	 */
	private static Bitmap getBitmapForUpload(String photoFile) throws IOException {
		File inputFile = new File(photoFile);
	    final BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
	    // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, so the size
	    // of a large photo is known without loading it. If the bounds can't be read, both stay -1,
	    // the loop is skipped and the second decode returns null.
	    sizeOptions.inJustDecodeBounds = true;
	    FileInputStream inputStream = new FileInputStream(inputFile);
	    BitmapFactory.decodeStream(inputStream, null, sizeOptions);
	    inputStream.close();
	    int photoWidth = sizeOptions.outWidth;
	    int photoHeight = sizeOptions.outHeight;
	    int scaleFactor = 1;
	    // halve the sample size until the photo fits the upload limits
	    while (photoWidth >= MAX_UPLOAD_WIDTH || photoHeight >= MAX_UPLOAD_HEIGHT) {
			photoWidth /= 2;
			photoHeight /= 2;
			scaleFactor *= 2; 
	    }
	    final BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inSampleSize = scaleFactor;
		// A second stream is opened because the bounds pass consumed and closed the first one.
		FileInputStream inputStream2 = new FileInputStream(inputFile);
		Bitmap bitmap = BitmapFactory.decodeStream(inputStream2, null, options);
		inputStream2.close();
	    return bitmap;
	}

	/**
	 * Uploads one local photo together with lat and lng, which are sent as the ints given. The
	 * payload is always a Result. It is successful only on HTTP 200, a status that is empty or
	 * positive, and both a uuid and an unmodified URL in the reply.
	 */
	public static class SavePhoto implements MMFAPIRequest
	{
		String path;
		int lng;
		int lat;
		
		public SavePhoto(String path, int lng, int lat) 
		{
			this.path = path;
			this.lng = lng;
			this.lat = lat;
		}

		@Override
		public MMFAPIResponse execute() 
		{
			// res starts out unsuccessful, so the null-bitmap branch and the non-200 branch report
			// failure without setting it again.
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			Result res = new Result();
			res.setSuccessful(false);
			HttpURLConnection conn = null;
			Bitmap bitmap = null;
			try 
			{ 
				// get resized bitmap that will be uploaded
				bitmap = getBitmapForUpload(path);
				if (bitmap == null) {
					res.setSuccessful(false);
					MmfLogger.error("Can't open or scale image " + path);
				}
				else
				{
				// upload the photo
				URL url = new URL("https://www.fitness-tracker.example/api_mmf/4/Photo/create");
				conn = (HttpURLConnection) url.openConnection(); 
				conn.setDoInput(true); 
				conn.setDoOutput(true); 
				conn.setUseCaches(false); 
				conn.setRequestMethod("POST"); 
				conn.setRequestProperty("Connection", "Keep-Alive"); 
				conn.setRequestProperty("Charset", "UTF-8"); 
				// This boundary must match, character for character, the one written between the
				// parts below, where it is preceded by the two hyphens.
				conn.setRequestProperty("Content-Type","multipart/form-data;boundary="+boundary); 
				// writeBytes keeps only the low byte of each char. For that reason the user name
				// and password parts are encoded with getBytes("UTF-8") instead.
				DataOutputStream ds = new DataOutputStream(conn.getOutputStream());
				ds.writeBytes(twoHyphens + boundary + end);
				// upload photo parameters
				ds.writeBytes("Content-Disposition: form-data; name=\"o\"" + end + end + "xml" + end);
				ds.writeBytes(twoHyphens + boundary + end);
				ds.writeBytes("Content-Disposition: form-data; name=\"consumer_key\"" + end + end + MMFAPI.CONSUMER_KEY + end); 
				ds.writeBytes(twoHyphens + boundary + end);
				ds.write(("Content-Disposition: form-data; name=\"u\"" + end + end + UserInfo.getUserName() + end).getBytes("UTF-8"));
				ds.writeBytes(twoHyphens + boundary + end);
				ds.write(("Content-Disposition: form-data; name=\"p\"" + end + end + UserInfo.getPassword() + end).getBytes("UTF-8"));
				ds.writeBytes(twoHyphens + boundary + end);
				ds.writeBytes("Content-Disposition: form-data; name=\"lat\"" + end + end + lat + end);
				ds.writeBytes(twoHyphens + boundary + end);
				ds.writeBytes("Content-Disposition: form-data; name=\"lng\"" + end + end + lng + end);
				ds.writeBytes(twoHyphens + boundary + end);
				// The extra end after this header gives the blank line that multipart needs before
				// the raw file bytes start.
				ds.writeBytes("Content-Disposition: application/binary; name=\"file\";" +"filename=\"" + path + "\"" + end);
				ds.writeBytes(end); 
				// compress photo into output stream
				bitmap.compress(UPLOAD_FORMAT, UPLOAD_QUALITY, ds);
				ds.writeBytes(end);
				ds.writeBytes(twoHyphens + boundary + twoHyphens + end); 
				ds.flush();
				ds.close();
				// getResponseCode completes the request if needed and blocks until the status line
				// arrives.
				int response = conn.getResponseCode();
				apiResponse.setHttpCode(response);
				// Only a code of exactly 200 is parsed. Any other code, including other 2xx codes,
				// is reported with the noInternet string.
				if(response==200)
				{  // read server response
					InputStream is = conn.getInputStream(); 
					int ch; 
					ByteArrayOutputStream b = new ByteArrayOutputStream(); 
					byte[] temp = new byte[1024];
					// The body is read in 1 KB chunks into memory. ch is the byte count of each
					// read, not a character.
					while((ch = is.read(temp, 0, temp.length))!=-1) 
						b.write(temp, 0, ch); 
					// parse response to get uuid 
				
					String resp = b.toString("UTF-8");
					String content_uuidStr = Utils.parseProfilesJson("content_uuid", resp);
					String content_urlsStr = Utils.parseProfilesJson("content_urls", resp);
					// The unmodified URL sits inside the content_urls value, so it is parsed out
					// of that extracted substring.
					String content_urlsUnmodifiedStr = Utils.parseProfilesJson("Unmodified", content_urlsStr);
					String error_messagesStr = Utils.parseProfilesJson("status", resp);
				
					apiResponse.setServerStatus(error_messagesStr);
				
					// A non-empty status of 0 or below means the server reported an error.
					// Integer.parseInt throws on a non-numeric status, and that lands in the catch
					// below as a failure.
					if (!Utils.isEmpty(error_messagesStr) && Integer.parseInt(error_messagesStr) <= 0) // error
					{
						MmfLogger.error(Utils.parseProfilesJson("error", resp));
						res.setSuccessful(false);
					} 
					// check data
					else if (Utils.isEmpty(content_uuidStr) || Utils.isEmpty(content_urlsUnmodifiedStr))
					{
						MmfLogger.error("Missing uuid or unmodified url. uuid=" + content_uuidStr + " urlsUnmodifiedStr=" + content_urlsUnmodifiedStr);
					} 
					else
					{
						res.setUUID(content_uuidStr);
						res.setURL(content_urlsUnmodifiedStr);
			
						res.setSuccessful(true);
					}
				}
				else
				{
					res.setErrorMessage(MMFApplication.res.getString(R.string.noInternet));
				}
				}
			} 
			catch (Exception e) 
			{ 
				MmfLogger.error("Exception in MMFAPIPhoto", e);
				apiResponse.setServerException(e);
				res.setSuccessful(false);
			}
			finally 
			{ 
				// This runs on every path. recycle frees the bitmap's pixel memory at once, and
				// disconnect releases the connection even after an exception.
				if (bitmap != null)
					bitmap.recycle();
				if (conn != null)
					conn.disconnect(); 
			} 
			apiResponse.setData(res);
			return apiResponse;
		}
	}

	
	/**
	 * Deletes the server photo with this uuid. Success is the server's "successful" value read
	 * with Boolean.parseBoolean, so anything other than "true" (in any case) counts as false.
	 */
	public static class DeletePhoto implements MMFAPIRequest
	{
		String uuid;
		
		public DeletePhoto(String uuid) 
		{
			this.uuid = uuid;
		}

		@Override
		public MMFAPIResponse execute() 
		{
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			Result result = new Result();
			result.setSuccessful(false);
			try 
			{
				MMFAPIParameters params = new MMFAPIParameters("json");
			    params.put("content_uuid", uuid);
			    String url = composeUrl4("Photo/", DELETE_PHOTO_METHOD, params.getParameters());
				MethodResult mResult = MMFAPI.executeJsonResultTag(url);
				apiResponse.setHttpCode(mResult.getHttpResponseCode());
				// Here the server status is the boolean from hasFailed(), whereas SavePhoto stores
				// the raw status string.
				apiResponse.setServerStatus(mResult.hasFailed());
				if(!mResult.hasFailed())
				{
					OutputNode output = mResult.getOutput();
					String isSuccessful = output.find("successful").getValue();
					result.setSuccessful(Boolean.parseBoolean(isSuccessful));
				} 
				else 
				{						
					result.setSuccessful(false);
					// Only the first server error becomes the message. A null or empty error list
					// leaves the message unset.
					if (mResult.getErrors() != null && !mResult.getErrors().isEmpty())
						result.setErrorMessage(mResult.getErrors().get(0));
				}			
			} 
			catch(Exception e) 
			{
				apiResponse.setServerException(e);
				result.setErrorMessage(e.getMessage());
				MmfLogger.error("", e);
			}
			
			apiResponse.setData(result);
			return apiResponse;
		}
	}
	
   /**
    * Links photos that are already uploaded to the route given by routeKey, using the credentials
    * passed in instead of the ones in UserInfo.
    */
   public static class AssociateWithRoute implements MMFAPIRequest
   {
      private String uuids;
      private String routeKey;
      private String user;
      private String password;
      
      public AssociateWithRoute(ArrayList<PhotoInfo> uuids, String routeKey, String user, String password) 
      {
         this.routeKey = routeKey;

         // The uuids are joined with commas and no trailing comma, so a, b, c give "a,b,c" and an
         // empty list gives "".
         StringBuilder uuidStr = new StringBuilder();
         for (PhotoInfo photo : uuids) {
            if (uuidStr.length() > 0)
               uuidStr.append(",");
            uuidStr.append(photo.uuid);
         }
         
         this.uuids = uuidStr.toString();
         this.user = user;
         this.password = password;
      }

      @Override
      public MMFAPIResponse execute() 
      {
         MMFAPIResponse apiResponse = new MMFAPIResponse();
         MmfLogger.logWorkout("Associate Photos with Route");
         Result result = new Result();
         result.setSuccessful(false);
         try 
         {
            MMFAPIParameters params = new MMFAPIParameters("json");
            params.put("u", user);
            params.put("p", password);
            params.put("uuids", uuids);
            params.put("route_key", routeKey);
            
            String url = composeUrl4("Photo/", ASSOCIATE_WITH_ROUTE_METHOD, params.getParameters());
            MethodResult mResult = MMFAPI.executeJsonResultTag(url);
            apiResponse.setHttpCode(mResult.getHttpResponseCode());
            apiResponse.setServerStatus(mResult.hasFailed());
            if(!mResult.hasFailed())
            {
               OutputNode mrOut = mResult.getOutput();
               String isSuccessful = mrOut.find("successful").getValue();
               result.setSuccessful(Boolean.parseBoolean(isSuccessful));
            } 
            else 
            {
               // the url carries the user's credentials, so it is not logged
               MmfLogger.error("FAILED: " + ASSOCIATE_WITH_ROUTE_METHOD + " for route " + routeKey);
               for (String err : mResult.getErrors()) {
                  MmfLogger.error(err);
               }
               result.setSuccessful(false);
               if (mResult.getErrors() != null && !mResult.getErrors().isEmpty())
                  result.setErrorMessage(mResult.getErrors().get(0));
            }       
         } 
         catch(Exception e) 
         {
            apiResponse.setServerException(e);
            result.setSuccessful(false);
            // The exception message is prefixed so the caller's error text names the operation
            // that failed.
            result.setErrorMessage("Error while associating photo, message = " + e.getMessage());
            MmfLogger.error("", e);
         }
         
         apiResponse.setData(result);
         return apiResponse;
      }
   }

   /**
    * Looks up the uuids of the photos attached to a route. The payload is a String array, or null
    * when the call failed or threw, so callers must check for null.
    */
   public static class FindForRoute implements MMFAPIRequest
   {
      String routeKey;
      
      public FindForRoute(String routeKey) 
      {
         this.routeKey = routeKey;
      }

      @Override
      public MMFAPIResponse execute() 
      {
         MMFAPIResponse apiResponse = new MMFAPIResponse();
         String uuids[] = null;
         try
         {
            MMFAPIParameters params = new MMFAPIParameters("json");
            params.put("route_key", routeKey);
            
            String url = composeUrl4("Photo/", FIND_FOR_ROUTE_METHOD, params.getParameters());
            MethodResult result = MMFAPI.executeJsonResultTag(url);
            apiResponse.setHttpCode(result.getHttpResponseCode());
            apiResponse.setServerStatus(result.hasFailed());
            if(!result.hasFailed())
            {
               OutputNode output = result.getOutput();
               OutputNode root = output.find("photos");
               // The array is sized from getChildrenCount and filled in getChildren order. The
               // counter i keeps the two in step.
               uuids = new String[root.getChildrenCount()];
               int i = 0;
               for (OutputNode child : root.getChildren())
               {
                  uuids[i] = child.find("uuid").getValue();
                  i++;
               }
            }
         }
         catch(Exception e) 
         {
            apiResponse.setServerException(e);
            MmfLogger.error("Failed to get photos for route", e);
         }

         apiResponse.setData(uuids);
         return apiResponse;
      }
   }
}
