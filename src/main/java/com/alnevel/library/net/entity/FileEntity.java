/*
 * Pairs a File with an int index; the index is fixed at construction since it has no setter, while
 * the file can be replaced.
 */
package com.alnevel.library.net.entity;

import java.io.File;

public class FileEntity {

    private int index;
    private File file;

    public FileEntity(int index, File file) {
        this.index = index;
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public int getIndex() {
        return index;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
