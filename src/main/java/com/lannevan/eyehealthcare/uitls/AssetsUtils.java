/*
 * Copies asset files or whole asset folders into a target directory and keeps their folder
 * structure. copyAssetsToFolder passes each name to copyAssets. copyAssets treats a name as a
 * folder when AssetManager.list returns entries: it creates the matching directory and recurses on
 * each child path. Otherwise it streams the name as a file. A failure opening or writing one file
 * is logged and the copy carries on.
 */
package com.lannevan.eyehealthcare.uitls;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class AssetsUtils {
  public static final String TAG = "AssetsUtils";

  private static void copyAssets(
      @NonNull AssetManager assetManager,
      @NonNull File folder,
      String assetsName
  ) throws IOException {
    if (TextUtils.isEmpty(assetsName)) {
      return;
    }
    Log.d(TAG, "copyAssetsToFolder: " + assetsName);
    String[] list = assetManager.list(assetsName);
    Log.d(TAG, "copyAssetsToFolder: " + Arrays.toString(list));
    // A null or empty listing means a plain file, or an empty folder, which then fails to open and
    // is only logged.
    if (list != null && list.length > 0) {
      Log.d(TAG, "copyAssetsToFolder: 复制文件夹 " + assetsName);
      String fileName = getFileName(assetsName);
      File file = new File(folder, fileName);
      if (!file.exists()) {
        boolean mkdirs = file.mkdirs();
        Log.d(TAG, "copyAssetsToFolder: mkdirs = " + mkdirs);
      }
      for (String name : list) {
        // The child keeps its full asset path for list and open, but it is written into the newly
        // made subfolder.
        copyAssets(assetManager, file, assetsName + File.separator + name);
      }
    } else {
      Log.d(TAG, "copyAssetsToFolder: 复制文件 " + assetsName);
      try (
          InputStream inputStream = assetManager.open(assetsName)
      ) {
        String fileName = getFileName(assetsName);
        File file = new File(folder, fileName);
        // available() stands in for the asset length here. An existing 4096-byte file over a
        // 4096-byte asset is kept, and a file of any other size is overwritten.
        if (file.exists() && file.length() == inputStream.available()) {
          Log.d(TAG, "copyAssetsToFolder: 文件存在且长度一致 无需复制");
        } else {
          try (
              FileOutputStream fileOutputStream = new FileOutputStream(file)
          ) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
              fileOutputStream.write(buffer, 0, bytesRead);
            }
            fileOutputStream.flush();
          } catch (Exception e) {
            Log.e(TAG, "copyAssetsToFolder: 写入文件失败", e);
          }
        }
      } catch (Exception e) {
        Log.e(TAG, "copyAssetsToFolder: 无法打开一个空白文件夹或者打开文件失败", e);
      }
    }
  }

  @WorkerThread
  public static void copyAssetsToFolder(
      @NonNull AssetManager assetManager,
      @NonNull File folder,
      String... assetsNames
  ) throws IOException {
    Log.d(TAG, "copyAssetsToFolder: " + Arrays.toString(assetsNames));
    if (assetsNames == null || assetsNames.length == 0) {
      return;
    }
    for (String assetsName : assetsNames) {
      copyAssets(assetManager, folder, assetsName);
    }
  }

  private static String getFileName(String assetsName) {
    int index = assetsName.lastIndexOf(File.separator);
    // The separator stays on the result: "a/b.txt" gives "/b.txt", which new File(folder, ...)
    // still resolves inside folder.
    return index >= 0 ? assetsName.substring(index) : assetsName;
  }
}
