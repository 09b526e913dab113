package com.alnorix.family.tools.multitype;

/**
 * A picked file shown in the attachment list: path, icon and kind ("image" or "audio").
 */
public class Attachment {

    private String fileName;
    private int drawableRes;
    private String fileType;

    public Attachment(String fileName, int drawableRes, String fileType) {
        this.fileName = fileName;
        this.drawableRes = drawableRes;
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getFileType() {
        return fileType;
    }
}
