/*
 * Builds, checks and clears files under the external storage root; each method that starts from
 * that root first calls isSdCardExist and returns null or false, or does nothing, when storage is
 * not mounted. Several methods place files in a per-user folder taken from
 * PreferenceWarp.INSTANCE.getUserId(). In createFile and isExistFile that folder is a child of
 * "i代". In createImageExist, createLoadAlumbeFile and clearImageCache it is a single folder whose
 * name is "i代" joined to the id. Other helpers use the fixed folders "temp", "wechaticon" and
 * "i代/save". deleteAllFiles empties a folder so that its own delete can then succeed.
 */
package com.cl.library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.library.localdata.PreferenceWarp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class SdCardUtils {

    /***
     * 是否存在sd卡
     */
    public static boolean isSdCardExist() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only is treated as absent.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Returns root/i代/<userId>/person/<url>, creating each missing folder and an empty file; an
     * existing file is returned untouched, not truncated. Returns null when storage is unmounted
     * or createNewFile throws IOException, which also happens if url names subfolders that do not
     * exist.
     */
    public static File createFile(String url) {
        try {
            File exSdCard = Environment.getExternalStorageDirectory();
            if (isSdCardExist()) {
                File base = new File(exSdCard.getAbsolutePath(), "i代");
                if (!base.exists()) {
                    base.mkdirs();
                }
                // mkdirs results are ignored; a folder that cannot be made shows up later as an
                // IOException from createNewFile.
                File agentImage = new File(base.getAbsolutePath(), PreferenceWarp.INSTANCE.getUserId());
                if (!agentImage.exists()) {
                    agentImage.mkdirs();
                }
                File customerFile = new File(agentImage.getAbsolutePath(), "person");
                if (!customerFile.exists()) {
                    customerFile.mkdirs();
                }
                File imgFile = new File(customerFile.getAbsolutePath(), url);
                if (!imgFile.exists()) {
                    imgFile.createNewFile();
                }
                return imgFile;
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks the same path createFile builds, but without creating the file. It still creates the
     * three folders as a side effect, and any exception yields false.
     */
    public static Boolean isExistFile(String url){
        try {
            File exSdCard = Environment.getExternalStorageDirectory();
            if (isSdCardExist()) {
                File base = new File(exSdCard.getAbsolutePath(), "i代");
                if (!base.exists()) {
                    base.mkdirs();
                }
                File agentImage = new File(base.getAbsolutePath(), PreferenceWarp.INSTANCE.getUserId());
                if (!agentImage.exists()) {
                    agentImage.mkdirs();
                }
                File customerFile = new File(agentImage.getAbsolutePath(), "person");
                if (!customerFile.exists()) {
                    customerFile.mkdirs();
                }
                File imgFile = new File(customerFile.getAbsolutePath(), url);
                if(imgFile.exists()) {
                    return true;
                } else
                    return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * 返回用户图片目录下指定文件名的文件对象（不创建文件）
     *
     * @param fileName String
     */
    public static File createImageExist(String fileName) {
        String path = Environment.getExternalStorageDirectory().getPath();
        if (isSdCardExist()) {// sd卡存在
            // The user id is appended to the folder name: id 42 gives root/i代42, not root/i代/42 as
            // in createFile, so the two groups of methods never see each other's files.
            File file1 = new File(path, "i代" + PreferenceWarp.INSTANCE.getUserId());
            if (!file1.exists()) {
                file1.mkdirs();
            }
            // The file itself is not created, so the caller gets the path whether or not anything
            // exists there.
            return new File(file1.getAbsolutePath(), fileName);
        }
        return null;
    }

    /**
     * Same folder as createImageExist, but this method also creates an empty file; file stays null
     * when storage is unmounted.
     */
    public static File createLoadAlumbeFile(String fileName) {
        try {
            File file = null;
            String path = Environment.getExternalStorageDirectory().getPath();
            if (isSdCardExist()) {// sd卡存在
                File file1 = new File(path, "i代" + PreferenceWarp.INSTANCE.getUserId());
                if (!file1.exists()) {
                    file1.mkdirs();
                }
                file = new File(file1.getAbsolutePath(), fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }

            }
            return file;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Deletes every entry inside root/i代<userId> but keeps the folder itself. listFiles returns
     * null when the folder is missing, so nothing happens then.
     */
    public static void clearImageCache() {
        String path = Environment.getExternalStorageDirectory().getPath();
        if (isSdCardExist()) {// sd卡存在
            File file = new File(path, "i代" + PreferenceWarp.INSTANCE.getUserId());
            File[] listFile = file.listFiles();
            if (listFile != null && listFile.length > 0) {
                for (File f : listFile) {
                    // Subfolders are emptied first because File.delete removes only empty
                    // directories.
                    if (f.isDirectory()) {
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    } else {
                        if (f.exists()) { // 判断是否存在
                            deleteAllFiles(f);
                            try {
                                f.delete();
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works depth first, emptying each subfolder before its delete call. A plain file's listFiles
     * returns null, so the recursive call on a file does nothing. root itself is left in place,
     * and failed deletes are ignored.
     */
    private static void deleteAllFiles(File root) {
        File files[] = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * root/temp/<fileName> carries no user id, so every user shares it; deleteTempImgs removes the
     * whole folder.
     */
    public static File createTempFile(String fileName) {
        try {
            File file = null;
            String path = Environment.getExternalStorageDirectory().getPath();
            if (isSdCardExist()) {// sd卡存在
                File file1 = new File(path, "temp");
                if (!file1.exists()) {
                    file1.mkdirs();
                }
                file = new File(file1.getAbsolutePath(), fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }

            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates or reuses root/wechaticon/<fileName>; it returns null when storage is unmounted or
     * on IOException.
     */
    public static File createWechatLoadImageFile(String fileName) {
        try {
            File file = null;
            File sdCardDir = Environment.getExternalStorageDirectory();
            if (isSdCardExist()) {
                File sdCardFile = new File(sdCardDir.getAbsolutePath(), "wechaticon");
                if (!sdCardFile.exists()) {
                    sdCardFile.mkdirs();
                }
                file = new File(sdCardFile.getAbsolutePath(), fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                return file;
            } else {
                return null;
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only forms a path directly under the storage root; nothing is created or checked.
     */
    public static File createLoadImageSdcard(String fileName) {
        File sdCardDir = Environment.getExternalStorageDirectory();
        if (isSdCardExist()) {
            File sdCardFile = new File(sdCardDir.getAbsolutePath(), fileName);
            return sdCardFile;
        } else {
            return null;
        }
    }

    /**
     * Creates or reuses root/i代/save/<url>, with no user id. Unconditional mkdirs is harmless when
     * the folders already exist.
     */
    public static File createFile2(String url) {
        try {
            File file = null;
            File sdCardDir = Environment.getExternalStorageDirectory();
            if (isSdCardExist()) {
                File sdCardFile = new File(sdCardDir.getAbsolutePath(), "i代");
                sdCardFile.mkdirs();
                File newfoldsF = new File(sdCardFile.getAbsolutePath(), "save");
                newfoldsF.mkdirs();
                file = new File(newfoldsF.getAbsolutePath(), url);
                if (!file.exists()) {
                    file.createNewFile();
                }
                return file;
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Entries are full paths, not names relative to the storage root. Missing paths and
     * directories are skipped, and a null list throws NullPointerException.
     */
    public static void deleteImgs(ArrayList<String> urls) {
        for (String url : urls) {
            File file = new File(url);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Single-path form of the list overload, with the same rules.
     */
    public static void deleteImgs(String urls) {
        File file = new File(urls);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * Removes root/temp together with its contents; the folder is emptied first because its delete
     * fails while anything remains.
     */
    public static void deleteTempImgs() {
        try {
            File sdCardDir = Environment.getExternalStorageDirectory();
            if (isSdCardExist()) {
                File sdCardFile = new File(sdCardDir.getAbsolutePath(), "temp");
                if (sdCardFile.exists() && sdCardFile.isDirectory()) {
                    // 目录须为空才能删除
                    deleteAllFiles(sdCardFile);
                    sdCardFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always uses the fixed name icon.png in the same save folder as createFile2, so repeated
     * calls return the same file.
     */
    public static File createPicFile() {
        try {
            File file = null;
            File sdCardDir = Environment.getExternalStorageDirectory();
            if (isSdCardExist()) {
                File sdCardFile = new File(sdCardDir.getAbsolutePath(), "i代");
                sdCardFile.mkdirs();
                File newfoldsF = new File(sdCardFile.getAbsolutePath(), "save");
                newfoldsF.mkdirs();
                file = new File(newfoldsF.getAbsolutePath(), "icon.png");
                if (!file.exists()) {
                    file.createNewFile();
                }
                return file;
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For a null or file scheme, returns the Uri's path part. For content, returns the DATA column
     * of the first row of the query. Any other scheme gives null, as do a null cursor, an empty
     * result or a missing column.
     */
    public static String getAbsolutePath(final Context context, final Uri uri) {
        if (null == uri)
            return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                    null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed whether or not a row was read, so the query's resources are released on
                // every path that opened one.
                cursor.close();
            }
        }
        return data;
    }
}
