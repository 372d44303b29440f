/*
 * Byte-array helpers: they encode a Bitmap to PNG or to a size-capped thumbnail, download a URL
 * body, read a slice of a file and parse an int with a fallback. Failures are printed or logged
 * and come back as null or the default value instead of being thrown. getHtmlByteArray depends on
 * inputStreamToByte returning null when no stream was opened.
 */
package cn.net.evdavan.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class WechatUtil
{
    private final static String TAG = "SDK_Sample.Util";
    private final static int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;

    /**
     * Compresses before the optional recycle, because a recycled Bitmap can no longer be encoded;
     * PNG is lossless, so the quality of 100 has no effect.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle)
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return result;
    }
    
    public static byte[] getHtmlByteArray(final String url) {
        URL htmlUrl = null;
        InputStream inStream = null;
        HttpURLConnection connection = null;
        try {
            htmlUrl = new URL(url);
            connection = (HttpURLConnection) htmlUrl.openConnection();
        	// For any status other than 200, or if connecting throws, inStream stays null.
        	// is.read() in inputStreamToByte then throws and is caught there, so this method
        	// returns null.
        	if (connection.getResponseCode() == 200) {
        		inStream = connection.getInputStream();
        	}
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        byte[] result = inputStreamToByte(inStream);
        try {
            if (inStream != null) {
                inStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (connection != null) {
            connection.disconnect();
        }
        return result;
    }
    
    /**
     * Copies one byte per read() until end of stream; any exception, including a null stream,
     * prints the trace and returns null.
     */
    public static byte[] inputStreamToByte(InputStream is) {
    	try{
    		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
	    	int ch;
	    	while ((ch = is.read()) != -1) {
	    		bytestream.write(ch);
	    		}
	    	byte imgdata[] = bytestream.toByteArray();
	    	bytestream.close();
	    	return imgdata;
    	} catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return null;
    }
    
    public static byte[] readFromFile(String fileName, int offset, int len) {
        if (fileName == null) {
            return null;
        }
        
        File file = new File(fileName);
        if (!file.exists()) {
            Log.i(TAG, "readFromFile: file not found");
            return null;
        }
        
        // A len of -1 means the whole file length. With a 100-byte file, offset 0 reads
        // everything, but offset 10 gives 10 + 100 > 100 and the call returns null.
        if (len == -1) {
        	len = (int)file.length();
        }
        
    	Log.d(TAG, "readFromFile : offset = " + offset + " len = " + len + " offset + len = " + (offset + len));
    	
        if(offset < 0){
            Log.e(TAG, "readFromFile invalid offset:" + offset);
            return null;
        }
        if(len <= 0){
            Log.e(TAG, "readFromFile invalid len:" + len);
            return null;
        }
        if(offset + len > (int)file.length()){
        	Log.e(TAG, "readFromFile invalid file len:" + file.length());
            return null;
        }
        
        byte[] b = null;
        // If opening the file throws, b is still null and null is returned.
        try {
            RandomAccessFile in = new RandomAccessFile(fileName, "r");
            b = new byte[len];  
            in.seek(offset);
            in.readFully(b);
            in.close();
            
        } catch (Exception e) {
        	Log.e(TAG, "readFromFile : errMsg = " + e.getMessage());
            e.printStackTrace();
        }
        return b;
    }
    
    /**
     * Null, empty or non-numeric strings leave default_val unchanged; "42" returns 42.
     */
    public static int parseInt(final String str, int default_val) {
        try {
            if (str != null && str.length() > 0) {
                default_val = Integer.parseInt(str);
            }
        } catch (Exception ignored) { }
        return default_val;
    }

    /**
     * Returns the PNG encoding as-is if it already fits. Otherwise it re-encodes as JPEG at
     * quality 100, 90, down to 20 and stops at the first that fits. That is at most nine tries, so
     * the result can still exceed thumbSize.
     */
    public static byte[] createBitmapThumbnail(Bitmap bitmap, int thumbSize) {
    	ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        int opt = 100;
        while (output.toByteArray().length > thumbSize && opt != 10) {  //循环判断如果压缩后图片是否大于thumbSiz字节,大于继续压缩		
        	output.reset();//重置output即清空output   
        	bitmap.compress(Bitmap.CompressFormat.JPEG, opt, output);//这里压缩options%，把压缩后的数据存放到output中     
        	opt -= 10;
        }
        
        return output.toByteArray();
    }
}
