/*
 * Builds txai_log.zip in the app's private files directory from the txai_log folder beside it, and
 * skips the work if that archive already exists. compressFile creates the directory when it is
 * missing and opens a ZipOutputStream over a CRC32-checked file stream. It then passes the stream
 * to the recursive zip method, which writes one entry for each file and one entry ending in "/"
 * for each folder. Exceptions are printed and swallowed, and the completion log line is written
 * whether or not compression succeeded.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import com.lannevan.eyehealthcare.base.SampleApplicationLike;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    private String TAG = "ZipUtils:";

    public static void compressFile() {
        String path = "/data/data/" + SampleApplicationLike.getInstance().getApplication().getPackageName() + "/files";
        File file = new File(path + "/txai_log.zip"); //压缩到的文件名并制定路径
        File files = new File(path);
        if (!files.exists()) //先判断 文件 files 是否存在
        {
            files.mkdirs();//如果不存在，则新建 files
        }
        // An existing archive is never rebuilt, so later calls keep the first zip even after the
        // logs change.
        if (file.exists()) {//如果同名文件存在，则返回
            return;
        }

        try {
            ZipOutputStream zos = new ZipOutputStream(new CheckedOutputStream(new FileOutputStream(file), new CRC32()));
            // If the txai_log folder does not exist, zip takes its file branch, opening the input
            // stream throws, and the catch below handles it.
            zip(zos, "txai_log", new File(path + "/txai_log"));
            zos.flush();//刷新缓冲区
            zos.close();//关闭压缩包文件流
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d("------------压缩完成path:" + path);
    }

    /**
     * filename is the entry path inside the archive, built up on each recursion, for example
     * "txai_log" then "txai_log/" then "txai_log/a.log". A file is copied in 1 KB chunks under its
     * own entry; a folder gets its own entry and each child is then handled in turn.
     */
    private static void zip(ZipOutputStream zipOutputStream, String filename, File fileSrc) throws IOException {
        if (!fileSrc.isDirectory()) {
            System.out.println("需要压缩的地址是文件");
            //如果压缩文件不是目录
            //往压缩文件里面添加压缩文件的名称和后缀，确保每个文件都能被访问
            zipOutputStream.putNextEntry(new ZipEntry(filename));
            LogUtil.d("文件名: " + filename);
            //准备文件输入流
            FileInputStream fis = new FileInputStream(fileSrc);
            LogUtil.d("文件路径: " + fileSrc);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fis.read(buffer)) != -1) {
                zipOutputStream.write(buffer, 0, len);
            }
            zipOutputStream.flush();
            fis.close();
        } else {
            LogUtil.d("需要压缩的文件地址");
            //获取需要压缩那个文件夹
            File[] files = fileSrc.listFiles();  //存放子文件和文件夹
            // A trailing slash is what marks a ZIP entry as a directory, and it also becomes the
            // prefix of every child entry name.
            filename = filename + "/";
            //往压缩文件里面添加压缩的文件夹名称和后缀
            zipOutputStream.putNextEntry(new ZipEntry(filename));
            LogUtil.d("目录名: " + filename);
            //遍历文件下所有文件并压缩
            for (File file : files) {
                zip(zipOutputStream, filename + file.getName(), file);
                LogUtil.d("目录: " + filename + file.getName());
            }
        }
    }
}
