/*
 * Makes sure the AI model files shipped in the app's assets are copied into a models folder under
 * the files directory for the current model version. The check compares the version name stored in
 * shared preferences with a constant, then looks for an empty marker file named after that version
 * inside the folder. When either is missing, the folder is wiped and copied again. Only after the
 * copy are the marker created and the version saved.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.lannevan.eyehealthcare.uitls.AssetsUtils;
import com.lannevan.eyehealthcare.uitls.SharedPreferencesConfig;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public final class AiEyeSdkCheckTools {
    private final static String AI_EYE_ASSETS_FOLDER_NAME = "models";
    private final static String AI_EYE_VERSION_NAME = "V20230601";

    /**
     * Emits true both when nothing needed copying and after a copy. An IOException from copying or
     * from creating the marker becomes onError. The work runs on the io scheduler and the result
     * arrives on the main thread.
     */
    public static Single<Boolean> checkAndCopySdkVersion(Context context) {
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
                    try {
                        final boolean needUpdate = needUpdateSdkModels(context);
                        if (needUpdate) {
                            copyModelsToFileDir(context);
                        }
                    } catch (IOException e) {
                        emitter.onError(e);
                        return;
                    }
                    emitter.onSuccess(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns true when the saved name differs from the constant, including a null saved name, or
     * when the marker is absent or is a directory.
     */
    @WorkerThread
    private static boolean needUpdateSdkModels(@NonNull Context context) {
        // 查询本地存储SDK版本信息
        final String versionName = getSavedSdkVersionName(context);
        boolean isEqualVersionName = TextUtils.equals(versionName, AI_EYE_VERSION_NAME);
        // 版本不相同，需要更新
        if (!isEqualVersionName) {
            return true;
        }
        // 版本信息一致，查看本地是否有SDK文件
        final File filesDir = context.getFilesDir();
        final File eyeFolder = new File(filesDir, AI_EYE_ASSETS_FOLDER_NAME);
        final File versionFile = new File(eyeFolder, AI_EYE_VERSION_NAME);
        // 版本文件存在，表示不需要更新，否则需要更新
        return !(versionFile.exists() && versionFile.isFile());
    }


    /**
     * Order matters: the marker and the saved version come last. If copying throws, neither is
     * written, and the next check repeats the copy.
     */
    @WorkerThread
    private static void copyModelsToFileDir(@NonNull Context context) throws IOException {
        // 创建models文件夹
        // 获取（/data/data/包名/files/）文件目录
        final File filesDir = context.getFilesDir();
        final File eyeFolder = new File(filesDir, AI_EYE_ASSETS_FOLDER_NAME);
        // Clearing first removes files left by an older model set, so they do not sit beside the
        // new ones.
        deleteOldFolder(eyeFolder);
        if (!eyeFolder.exists()) {
            eyeFolder.mkdirs();
        }
        // 从assets拷贝到files目录下
        final AssetManager assets = context.getAssets();
        AssetsUtils.copyAssetsToFolder(assets, filesDir, AI_EYE_ASSETS_FOLDER_NAME);
        // 创建版本文件标记
        final File versionFile = new File(eyeFolder, AI_EYE_VERSION_NAME);
        if (!versionFile.exists()) {
            versionFile.createNewFile();
        }
        // 保存版本信息
        saveSdkVersionName(context, AI_EYE_VERSION_NAME);
    }

    /**
     * 删除文件夹
     *
     * @param oldFolder 旧文件夹
     */
    private static void deleteOldFolder(@Nullable File oldFolder) {
        if (oldFolder == null) {
            return;
        }
        if (!oldFolder.exists()) {
            return;
        }
        if (oldFolder.isFile()) { // 文件
            oldFolder.delete();
            return;
        }
        // 文件夹
        final File[] files = oldFolder.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                deleteOldFolder(file);
            }
        }
        oldFolder.delete();
    }


    private static void saveSdkVersionName(Context context, String versionName) {
        SharedPreferencesConfig.getInstance().setLocalAiEyeSdkVersionName(context, versionName);
    }

    @WorkerThread
    private static String getSavedSdkVersionName(Context context) {
        return SharedPreferencesConfig.getInstance().getLocalAiEyeSdkVersionName(context);
    }
}
