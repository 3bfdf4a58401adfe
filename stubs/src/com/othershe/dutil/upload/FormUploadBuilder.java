// Stand-in for DUtil (com.othershe.dutil): collects the address, text fields and files of one
// multipart/form-data POST.
package com.othershe.dutil.upload;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormUploadBuilder {
    String url;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<String[]> fileParts = new ArrayList<>();
    final List<File> files = new ArrayList<>();

    public FormUploadBuilder url(String url) {
        this.url = url;
        return this;
    }

    public FormUploadBuilder addParam(String name, String value) {
        params.put(name, value == null ? "" : value);
        return this;
    }

    /** The file is sent under the form field name, with fileName as its name. */
    public FormUploadBuilder addFile(String name, String fileName, File file) {
        fileParts.add(new String[]{name, fileName});
        files.add(file);
        return this;
    }

    public FileUpload fileUploadBuild() {
        return new FileUpload(this);
    }
}
