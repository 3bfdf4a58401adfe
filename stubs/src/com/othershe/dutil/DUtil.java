// Stand-in for DUtil (com.othershe.dutil): the entry point of the download/upload library; only the
// multipart form upload is used here.
package com.othershe.dutil;

import com.othershe.dutil.upload.FormUploadBuilder;

public class DUtil {
    private DUtil() {
    }

    public static FormUploadBuilder initFormUpload() {
        return new FormUploadBuilder();
    }
}
