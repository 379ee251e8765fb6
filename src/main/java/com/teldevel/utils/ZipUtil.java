package com.teldevel.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压下载的文章样式 zip
 */
public class ZipUtil {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    private static final ZipUtil instance = new ZipUtil();

    public static ZipUtil getInstance() {
        return instance;
    }

    /**
     * 把 zipPath 的全部条目解压到 outDir 目录下
     */
    public void unZip(String outDir, String zipPath) {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            byte[] buf = new byte[8192];
            // Canonical paths resolve ".." and symbolic links, so entry paths can be compared with
            // the target directory as plain strings.
            String base = new File(outDir).getCanonicalPath();
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(outDir, entry.getName());
                String path = file.getCanonicalPath();
                // Entries that resolve outside outDir, such as "../a.css", are skipped and not
                // written.
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Archives may list files without their directory entries, so parent directories
                // are created for each file.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int n;
                    // For a ZipInputStream, read returns -1 at the end of the current entry, not
                    // at the end of the archive.
                    while ((n = zip.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // An I/O error stops the extraction. Files already written stay in place.
            e.printStackTrace();
        }
    }
}
