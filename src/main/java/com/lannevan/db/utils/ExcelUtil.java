/*
 * Writes the log as a plain text table rather than a real spreadsheet file: first one initExcel
 * call, then any number of writeObjListToExcel calls on the same path. The callback lives in a
 * static field, so every call shares it and each initExcel replaces it. Both steps pass their
 * cells through writeRow, which keeps every record on a single line.
 */
package com.lannevan.db.utils;

import android.content.Context;

import com.lannevan.db.txai.TxaiLogBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Exports the TXAI log as a tab-separated UTF-8 text table (with BOM), which spreadsheet programs
 * open as a sheet. initExcel writes the title row; writeObjListToExcel appends one row per bean
 * and reports 200 on success or 404 on failure to the callback given to initExcel.
 */
public class ExcelUtil {

    public interface ItemOnClickInterface {
        void onExcelResult(int resultCode);
    }

    /**
     * Stays set after initExcel returns and is used by every later write; null sends results
     * nowhere.
     */
    private static ItemOnClickInterface sCallback;

    /** Creates (or replaces) the file with the title row. sheetName has no place in a text table. */
    public static void initExcel(String filePath, String sheetName, String[] colName, ItemOnClickInterface callback) {
        sCallback = callback;
        File file = new File(filePath);
        // A bare file name has no parent, so no directory is made.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // false truncates any earlier export, so each init starts a fresh file with only the title
        // row.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            // The byte order mark goes only at the start of the file; the appends in
            // writeObjListToExcel never repeat it.
            writer.write('\uFEFF');
            writeRow(writer, colName);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed title write still reports, through the callback stored just above.
            result(404);
        }
    }

    /** Columns follow the titles: 用户, 系统环境, 客户端设备, 系统时间, 输入命令, 返回数据, 遮盖时间转换后, token, 备注. */
    public static void writeObjListToExcel(List<TxaiLogBean> objList, String fileName, Context context) {
        // Append mode puts the rows after the title, so this must be the same path that initExcel
        // wrote.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(fileName, true), StandardCharsets.UTF_8)) {
            for (TxaiLogBean bean : objList) {
                writeRow(writer, new String[]{bean.getPhoneNo(), bean.getPhoneType(), bean.getClientApp(),
                        bean.getTimeData(), bean.getDataIn(), bean.getDataOut(), bean.getTimeConvert(),
                        bean.getAccess_token(), bean.getDataExplain()});
            }
            writer.flush();
            // Sent once after all rows are written, so an empty list also yields 200.
            result(200);
        } catch (IOException e) {
            e.printStackTrace();
            result(404);
        }
    }

    /**
     * Joins the cells with tabs and ends the row with CRLF. Example: {"a", "b\tc", null} becomes
     * a, tab, "b c", tab, an empty cell, then CRLF.
     */
    private static void writeRow(Writer writer, String[] cells) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cells.length; i++) {
            if (i > 0) sb.append('\t');
            // Tabs and line breaks inside a cell would split it, so they become spaces.
            sb.append(cells[i] == null ? "" : cells[i].replaceAll("[\\t\\r\\n]", " "));
        }
        writer.write(sb.append("\r\n").toString());
    }

    private static void result(int code) {
        if (sCallback != null) {
            sCallback.onExcelResult(code);
        }
    }
}
