/*
 * Wraps a single file upload as a name plus its content as a Base64 string inside the nested
 * ResoFileBean, with plain accessors at both levels.
 */
package com.alnorix.family.models.request;

public class InterUserInfoBody {

    /**
     * resoFile : {"fileName":"Android/data/com.alnorix.family/cache/photos/img_761555556530.jpg","resoFileBase64Str":""}
     */

    private ResoFileBean resoFile;

    public ResoFileBean getResoFile() {
        return resoFile;
    }

    public void setResoFile(ResoFileBean resoFile) {
        this.resoFile = resoFile;
    }

    public static class ResoFileBean {
        /**
         * fileName : Android/data/com.alnorix.family/cache/photos/img_761555556530.jpg
         * resoFileBase64Str :
         */

        private String fileName;
        private String resoFileBase64Str;

        /**
         * The only constructor needs both values up front; either may still be null since nothing
         * here checks them, and the setters can replace them later.
         */
        public ResoFileBean(String fileName, String resoFileBase64Str) {
            this.fileName = fileName;
            this.resoFileBase64Str = resoFileBase64Str;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getResoFileBase64Str() {
            return resoFileBase64Str;
        }

        public void setResoFileBase64Str(String resoFileBase64Str) {
            this.resoFileBase64Str = resoFileBase64Str;
        }
    }
}
