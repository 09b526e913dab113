/*
 * Models a response whose payload holds a count and a list of entries, each carrying name parts, a
 * creation time, an avatar URL, a description and a list of attached files. The types nest as
 * DataBean, then DoctorDataListBean, then ResoFileBeanListBean, and all are plain holders with
 * getters and setters and no logic. Every field starts null, 0 or false until set, and no list
 * gets an empty default, so callers must check for null before iterating.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class DocNurseNoticeBean extends MyResult<DocNurseNoticeBean.DataBean> {


    public static class DataBean {

        /**
         * The count arrives as a String, separate from the list, so nothing here keeps it equal to
         * doctorDataList's size.
         */
        private String doctorDataQty;
        private List<DoctorDataListBean> doctorDataList;

        public String getDoctorDataQty() {
            return doctorDataQty;
        }

        public void setDoctorDataQty(String doctorDataQty) {
            this.doctorDataQty = doctorDataQty;
        }

        public List<DoctorDataListBean> getDoctorDataList() {
            return doctorDataList;
        }

        public void setDoctorDataList(List<DoctorDataListBean> doctorDataList) {
            this.doctorDataList = doctorDataList;
        }

        public static class DoctorDataListBean {

            private String ncareBatchCode;
            private String interUserFirstName;
            /**
             * Creation time is kept as raw text and is neither parsed nor formatted by this class.
             */
            private String crtTime;
            private String avtrUrl;
            private String ncareDesc;
            private String interUserCode;
            private String interUserLastName;
            /**
             * Attached files for this entry; null rather than empty when never set.
             */
            private List<ResoFileBeanListBean> resoFileBeanList;

            public String getAvtrUrl() {
                return avtrUrl;
            }

            public void setAvtrUrl(String avtrUrl) {
                this.avtrUrl = avtrUrl;
            }

            public String getCrtTime() {
                return crtTime;
            }

            public void setCrtTime(String crtTime) {
                this.crtTime = crtTime;
            }

            public String getInterUserCode() {
                return interUserCode;
            }

            public void setInterUserCode(String interUserCode) {
                this.interUserCode = interUserCode;
            }

            public String getInterUserFirstName() {
                return interUserFirstName;
            }

            public void setInterUserFirstName(String interUserFirstName) {
                this.interUserFirstName = interUserFirstName;
            }

            public String getInterUserLastName() {
                return interUserLastName;
            }

            public void setInterUserLastName(String interUserLastName) {
                this.interUserLastName = interUserLastName;
            }

            public String getNcareBatchCode() {
                return ncareBatchCode;
            }

            public void setNcareBatchCode(String ncareBatchCode) {
                this.ncareBatchCode = ncareBatchCode;
            }

            public String getNcareDesc() {
                return ncareDesc;
            }

            public void setNcareDesc(String ncareDesc) {
                this.ncareDesc = ncareDesc;
            }

            public List<ResoFileBeanListBean> getResoFileBeanList() {
                return resoFileBeanList;
            }

            public void setResoFileBeanList(List<ResoFileBeanListBean> resoFileBeanList) {
                this.resoFileBeanList = resoFileBeanList;
            }

            /**
             * Describes one attached file with an id, a URL, a file name, integer width and
             * height, a keepAspectRatio flag and the resoFileBase64Str value.
             */
            public static class ResoFileBeanListBean {

                private String tranResoFileMngId;
                /**
                 * Declared as Object rather than String, so any value assigned is kept as is; code
                 * reading it must check its runtime type before casting.
                 */
                private Object resoFileBase64Str;
                private String resoUrl;
                private String fileName;
                /**
                 * width and height are ints and default to 0 when unset, so code that derives a
                 * ratio from them must guard against dividing by zero; for example a width of 400
                 * with an unset height gives 400 / 0, which has no valid ratio.
                 */
                private int height;
                private boolean keepAspectRatio;
                private int width;

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public boolean isKeepAspectRatio() {
                    return keepAspectRatio;
                }

                public void setKeepAspectRatio(boolean keepAspectRatio) {
                    this.keepAspectRatio = keepAspectRatio;
                }

                public Object getResoFileBase64Str() {
                    return resoFileBase64Str;
                }

                public void setResoFileBase64Str(Object resoFileBase64Str) {
                    this.resoFileBase64Str = resoFileBase64Str;
                }

                public String getResoUrl() {
                    return resoUrl;
                }

                public void setResoUrl(String resoUrl) {
                    this.resoUrl = resoUrl;
                }

                public String getTranResoFileMngId() {
                    return tranResoFileMngId;
                }

                public void setTranResoFileMngId(String tranResoFileMngId) {
                    this.tranResoFileMngId = tranResoFileMngId;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }


            }
        }
    }
}
