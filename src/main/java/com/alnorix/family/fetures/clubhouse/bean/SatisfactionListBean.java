/*
 * Models a satisfaction survey result as three nested levels of plain getter and setter beans. The
 * outer class extends MyResult with a List of DataBean. Each DataBean holds survey-wide strings
 * and a list of department beans, and each department bean holds a list of per-question count
 * beans. Nothing here computes or validates a value. Every field starts null, except the one
 * boolean, which starts false, and changes only through its setter. A reader walks DataBean, then
 * its department list, then each department's question list, checking each list for null before
 * looping.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * The type argument List<DataBean> makes the payload a list of survey records rather than a single
 * record, so code reading it iterates. An empty list and a null list are separate states.
 */
public class SatisfactionListBean extends MyResult<List<SatisfactionListBean.DataBean>> {


    /**
     * Field names mirror the keys in the sample JSON below, so keeping them identical keeps that
     * correspondence. isOpen is the one field with no key in the sample.
     */
    public static class DataBean {
        /**
         * avgScore : 89
         * crtMonth : 调查结果按月季年统计月
         * crtQuarter : 调查结果按月季年统计季
         * crtYear : 调查结果按月季年统计年
         * getSatisSurveyBaseDeptOutputBeanList : [{"deptCode":"退养员工部门代码","deptGetScore":"所在部门得分","deptName":"所在部门名称","getSatisQstScoreCountOutputBeanList":[{"exellentTotal":"0","goodTotal":"0","normalTotal":"0","qstCode":"DL0001","qstName":"月子中心卫生怎样","satisQstSeq":"月子服务满意度调查问题排序","worseTotal":"0","worstTotal":"0"},{"exellentTotal":"1","goodTotal":"0","normalTotal":"0","qstCode":"DL0001","qstName":"月子中心卫生怎样","satisQstSeq":"月子服务满意度调查问题排序","worseTotal":"0","worstTotal":"0"}]}]
         * satisSurveyActvEndDate : 调查活动截止时间
         * satisSurveyActvStartDate : 调查活动开始时间
         * satisSurveyCode : 月子服务满意度代码
         * satisSurveyName : 月子服务满意度名称
         * satisUserCount : 本次满意度调查的总人数
         */

        private String avgScore;
        /**
         * crtMonth, crtQuarter and crtYear are stored as independent strings. Nothing here checks
         * that they agree with each other or with the activity start and end dates.
         */
        private String crtMonth;
        private String crtQuarter;
        private String crtYear;
        private String satisSurveyActvEndDate;
        private String satisSurveyActvStartDate;
        private String satisSurveyCode;
        private String satisSurveyName;
        /**
         * Counts and scores such as satisUserCount and avgScore (89 in the sample) are strings, so
         * arithmetic needs a parse. For example, Integer.parseInt("89") gives 89, while a null or
         * non-numeric value throws NumberFormatException.
         */
        private String satisUserCount;
        /**
         * isOpen is not among the sample keys. It is false on each new instance, and setOpen is
         * the only code that writes this private field.
         */
        private boolean isOpen;
        /**
         * This list is null until its setter runs. The setter stores the caller's reference
         * without copying, and the getter returns that same reference, so changes made through
         * either are visible in this bean.
         */
        private List<GetSatisSurveyBaseDeptOutputBeanListBean> getSatisSurveyBaseDeptOutputBeanList;

        /**
         * Under JavaBeans naming for booleans, this isOpen/setOpen pair exposes a property called
         * open, not isOpen.
         */
        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public String getCrtMonth() {
            return crtMonth;
        }

        public void setCrtMonth(String crtMonth) {
            this.crtMonth = crtMonth;
        }

        public String getCrtQuarter() {
            return crtQuarter;
        }

        public void setCrtQuarter(String crtQuarter) {
            this.crtQuarter = crtQuarter;
        }

        public String getCrtYear() {
            return crtYear;
        }

        public void setCrtYear(String crtYear) {
            this.crtYear = crtYear;
        }

        public String getSatisSurveyActvEndDate() {
            return satisSurveyActvEndDate;
        }

        public void setSatisSurveyActvEndDate(String satisSurveyActvEndDate) {
            this.satisSurveyActvEndDate = satisSurveyActvEndDate;
        }

        public String getSatisSurveyActvStartDate() {
            return satisSurveyActvStartDate;
        }

        public void setSatisSurveyActvStartDate(String satisSurveyActvStartDate) {
            this.satisSurveyActvStartDate = satisSurveyActvStartDate;
        }

        public String getSatisSurveyCode() {
            return satisSurveyCode;
        }

        public void setSatisSurveyCode(String satisSurveyCode) {
            this.satisSurveyCode = satisSurveyCode;
        }

        public String getSatisSurveyName() {
            return satisSurveyName;
        }

        public void setSatisSurveyName(String satisSurveyName) {
            this.satisSurveyName = satisSurveyName;
        }

        public String getSatisUserCount() {
            return satisUserCount;
        }

        public void setSatisUserCount(String satisUserCount) {
            this.satisUserCount = satisUserCount;
        }

        public List<GetSatisSurveyBaseDeptOutputBeanListBean> getGetSatisSurveyBaseDeptOutputBeanList() {
            return getSatisSurveyBaseDeptOutputBeanList;
        }

        public void setGetSatisSurveyBaseDeptOutputBeanList(List<GetSatisSurveyBaseDeptOutputBeanListBean> getSatisSurveyBaseDeptOutputBeanList) {
            this.getSatisSurveyBaseDeptOutputBeanList = getSatisSurveyBaseDeptOutputBeanList;
        }

        /**
         * Per-department result: deptGetScore is a string score, and the nested list breaks that
         * department's answers down question by question. The list stays null until its setter is
         * called.
         */
        public static class GetSatisSurveyBaseDeptOutputBeanListBean {
            /**
             * deptCode : 退养员工部门代码
             * deptGetScore : 所在部门得分
             * deptName : 所在部门名称
             * getSatisQstScoreCountOutputBeanList : [{"exellentTotal":"0","goodTotal":"0","normalTotal":"0","qstCode":"DL0001","qstName":"月子中心卫生怎样","satisQstSeq":"月子服务满意度调查问题排序","worseTotal":"0","worstTotal":"0"},{"exellentTotal":"1","goodTotal":"0","normalTotal":"0","qstCode":"DL0001","qstName":"月子中心卫生怎样","satisQstSeq":"月子服务满意度调查问题排序","worseTotal":"0","worstTotal":"0"}]
             */

            private String deptCode;   //退养员工部门代码
            private String deptGetScore; //所在部门得分
            private String deptName; //所在部门名称
            /**
             * Each element is one question row. In the sample, two rows share qstCode DL0001 and
             * differ only in exellentTotal, so the shown data does not make qstCode unique within
             * a department.
             */
            private List<GetSatisQstScoreCountOutputBeanListBean> getSatisQstScoreCountOutputBeanList;

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getDeptGetScore() {
                return deptGetScore;
            }

            public void setDeptGetScore(String deptGetScore) {
                this.deptGetScore = deptGetScore;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public List<GetSatisQstScoreCountOutputBeanListBean> getGetSatisQstScoreCountOutputBeanList() {
                return getSatisQstScoreCountOutputBeanList;
            }

            public void setGetSatisQstScoreCountOutputBeanList(List<GetSatisQstScoreCountOutputBeanListBean> getSatisQstScoreCountOutputBeanList) {
                this.getSatisQstScoreCountOutputBeanList = getSatisQstScoreCountOutputBeanList;
            }

            /**
             * One question's tally across five rating buckets, exellentTotal, goodTotal,
             * normalTotal, worseTotal and worstTotal, each held as a string count.
             */
            public static class GetSatisQstScoreCountOutputBeanListBean {
                /**
                 * exellentTotal : 0
                 * goodTotal : 0
                 * normalTotal : 0
                 * qstCode : DL0001
                 * qstName : 月子中心卫生怎样
                 * satisQstSeq : 月子服务满意度调查问题排序
                 * worseTotal : 0
                 * worstTotal : 0
                 */

                private String exellentTotal;  //优秀总计数
                private String goodTotal;   //良好总计数
                private String normalTotal;
                private String qstCode;
                private String qstName;
                /**
                 * satisQstSeq is a string, so sorting rows by it compares text: "10" sorts before
                 * "9" unless the values are parsed to numbers first.
                 */
                private String satisQstSeq;
                private String worseTotal;
                /**
                 * Totalling a row means parsing every bucket. The sample's second row gives
                 * 1+0+0+0+0 = 1 answer. A null bucket makes Integer.parseInt throw, so a missing
                 * count needs a default before adding.
                 */
                private String worstTotal;

                public String getExellentTotal() {
                    return exellentTotal;
                }

                public void setExellentTotal(String exellentTotal) {
                    this.exellentTotal = exellentTotal;
                }

                public String getGoodTotal() {
                    return goodTotal;
                }

                public void setGoodTotal(String goodTotal) {
                    this.goodTotal = goodTotal;
                }

                public String getNormalTotal() {
                    return normalTotal;
                }

                public void setNormalTotal(String normalTotal) {
                    this.normalTotal = normalTotal;
                }

                public String getQstCode() {
                    return qstCode;
                }

                public void setQstCode(String qstCode) {
                    this.qstCode = qstCode;
                }

                public String getQstName() {
                    return qstName;
                }

                public void setQstName(String qstName) {
                    this.qstName = qstName;
                }

                public String getSatisQstSeq() {
                    return satisQstSeq;
                }

                public void setSatisQstSeq(String satisQstSeq) {
                    this.satisQstSeq = satisQstSeq;
                }

                public String getWorseTotal() {
                    return worseTotal;
                }

                public void setWorseTotal(String worseTotal) {
                    this.worseTotal = worseTotal;
                }

                public String getWorstTotal() {
                    return worstTotal;
                }

                public void setWorstTotal(String worstTotal) {
                    this.worstTotal = worstTotal;
                }
            }
        }
    }
}
