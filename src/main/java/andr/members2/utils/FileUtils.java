/*
 * Image file helpers: starting a picker or the camera, writing bytes or bitmaps to disk, and
 * deleting files recursively. The picker and camera methods only start another activity, and the
 * caller reads the outcome in onActivityResult under Constant.REQUEST_IMAGE or
 * Constant.REQUEST_TAKE_PHOTO. The saveFile overloads narrow down from a Bitmap, to JPEG bytes, to
 * the byte-array version that writes the file.
 */
package andr.members2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import picker.Picker;
import picker.engine.GlideEngine;

public class FileUtils {

    /**
     * Writes the whole buffer to newFile and replaces its contents. Errors are printed and
     * swallowed, so the caller cannot tell whether the write succeeded. The finally block closes
     * the stream even when the write fails.
     */
    public static void saveImage(ByteArrayOutputStream baos, File newFile) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newFile);
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Single-image pick without camera; the result arrives under Constant.REQUEST_IMAGE.
     */
    public static void choosePicture( Activity activity) {
        Picker.from(activity)
                .count(1)
                .enableCamera(false)
                .setEngine(new GlideEngine())
                .forResult(Constant.REQUEST_IMAGE);
    }
    /**
     * Does the same single-image pick as the Activity variant, but the result reaches the
     * fragment's onActivityResult.
     */
    public static void choosePicture( Fragment fragment) {
        Picker.from(fragment)
                .count(1)
                .enableCamera(false)
                .setEngine(new GlideEngine())
                .forResult(Constant.REQUEST_IMAGE);
    }

    /**
     * 拍照
     *
     * @return 照片文件
     */
    public static File takePhoto( Activity activity) {
        //创建File对象，用于存储拍照后的照片
        File outputImage = new File(activity.getExternalCacheDir(), "images");
        if (!outputImage.exists()) {
            outputImage.mkdirs();
        }
        // The name is fixed, so each capture overwrites the previous one at the same path.
        File newFile = new File(outputImage, "test.png");
        //通过FileProvider将File对象转换成一个封装过的Uri对象
        Uri imageUri = FileProvider.getUriForFile(activity, "andr.members1.fileprovider", newFile);
        //启动相机程序
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // These flags let the camera app read and write through the content URI. getUriForFile
        // throws IllegalArgumentException unless a FileProvider with this authority covers the
        // path.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, Constant.REQUEST_TAKE_PHOTO);
        // The returned file holds the new photo only after the camera returns under
        // REQUEST_TAKE_PHOTO.
        return newFile;
    }

    /**
     * 拍照
     *
     * @return 照片文件
     */
    public static File takePhoto( Fragment fragment) {
        //创建File对象，用于存储拍照后的照片
        Activity activity = fragment.getActivity();
        File outputImage = new File(activity.getExternalCacheDir(), "images");
        if (!outputImage.exists()) {
            outputImage.mkdirs();
        }
        File newFile = new File(outputImage, "test.png");
        //通过FileProvider将File对象转换成一个封装过的Uri对象
        Uri imageUri = FileProvider.getUriForFile(activity, "andr.members1.fileprovider", newFile);
        //启动相机程序
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera is started from the fragment, so the result goes to the fragment's
        // onActivityResult instead of the activity's.
        fragment.startActivityForResult(intent, Constant.REQUEST_TAKE_PHOTO);
        return newFile;
    }

    /**
     * 删除文件
     *
     * @param file
     */
    public static void deleteFile(File file) {
        // Children are deleted first because File.delete removes a directory only once it is
        // empty. Any failure of delete is ignored.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                deleteFile(f);
            }
            file.delete();//如要保留文件夹，只删除文件，请注释这行
        } else {
            file.delete();
        }
    }

    public static File getTargetFile(Context context) {
        // Points into the same images folder that takePhoto creates, under a fixed name, so
        // repeated calls give the same file.
        return new File(context.getExternalCacheDir(), "images" + File.separator + "SampleCropImageTemp.png");
    }

    public static String saveFile(Context aContext, String fileName, Bitmap bt) {
        return saveFile(aContext, "", fileName, bt);
    }

    public static String saveFile(Context aContext, String filePath, String fileName, Bitmap bt) {
        byte[] bytes = bitmapToBytes(bt);
        return saveFile(aContext, filePath, fileName, bytes);
    }

    public static byte[] bitmapToBytes(Bitmap bt) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100 whatever the source was, and holds the whole encoded
        // image in memory.
        bt.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    public static String saveFile(Context aContext, String filePath, String fileName, byte[] byteArrary) {
        // formatType is empty, so fileName must already carry any extension it needs.
        String formatType = "";
        String dirPath;
        // 按日期生成目录名
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        // The stamp has fourteen digits, from year down to second. Saves in different seconds land
        // in different folders, and saves within the same second share one.
        String tmpDate = dateFormat.format(new java.util.Date());
        // A null, empty or whitespace-only filePath selects the default timestamped folder under
        // the external storage root.
        if (filePath == null || filePath.trim().length() == 0) {
            dirPath = Environment.getExternalStorageDirectory() + "/XiaoCao/" + tmpDate + "/";
        } else {
            dirPath = filePath;
        }

        String path;
        FileOutputStream fos = null;
        try {
            File f = new File(dirPath);
            if (!f.exists()) {
                f.mkdirs();
            }
            File file = new File(dirPath, fileName + formatType);
            path = file.getPath();
            fos = new FileOutputStream(new File(dirPath, fileName + formatType));
            fos.write(byteArrary);
            fos.close();
            // Returns the full path on success. Any exception falls through and the method returns
            // an empty string.
            return path;
        } catch (Exception e) {
            path = "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        return path;
    }
}
