/*
 * Holds a folder's id, display name and isSystem code as plain fields with unchecked accessors.
 */
package com.alnevel.library.net.entity.definition;

/**
 * A topic folder.
 */
public class FolderEntity {

    private String folderId;
    private String folderName;
    /**
     * An int rather than a boolean, so callers test it against a code, and it reads 0 when absent.
     */
    private int isSystem;

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(int isSystem) {
        this.isSystem = isSystem;
    }
}
