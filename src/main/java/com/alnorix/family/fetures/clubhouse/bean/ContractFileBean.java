/*
 * Holds a contract file result: a nested AgreementPDF wrapping one resource URL string, plus two
 * button-visibility values stored as Strings for callers to interpret.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class ContractFileBean {


    private AgreementPDF agreementPDF;
    private String       canShowReSignBtn;
    private String       canShowDownloadBtn;

    public AgreementPDF getAgreementPDF() {
        return agreementPDF;
    }

    public void setAgreementPDF(AgreementPDF agreementPDF) {
        this.agreementPDF = agreementPDF;
    }

    public String getCanShowReSignBtn() {
        return canShowReSignBtn;
    }

    public void setCanShowReSignBtn(String canShowReSignBtn) {
        this.canShowReSignBtn = canShowReSignBtn;
    }

    public String getCanShowDownloadBtn() {
        return canShowDownloadBtn;
    }

    public void setCanShowDownloadBtn(String canShowDownloadBtn) {
        this.canShowDownloadBtn = canShowDownloadBtn;
    }

    /**
     * Wraps only the URL, so reading it takes two steps, and agreementPDF must be null-checked
     * before getResoUrl is called.
     */
    public static class AgreementPDF {
        private String resoUrl;

        public String getResoUrl() {
            return resoUrl;
        }

        public void setResoUrl(String resoUrl) {
            this.resoUrl = resoUrl;
        }
    }
}
