/*
 * Holds a wait time plus a list of events. Each event has type, code, image and navigation
 * strings, a theme color string and a string map of extra data. All fields are plain state with
 * getters and setters. Only the event class adds logic: an equals that treats two events as equal
 * when their codes match, ignoring case.
 */
package com.alnorix.family.models;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public class AppEventsBean {

    /**
     * Kept as a String, so a caller needing seconds must parse it and handle null or non-numeric
     * text.
     */
    private String nextCallWaitSeconds;
    private List<AppEventBean> appEventBeanList;

    public String getNextCallWaitSeconds() {
        return nextCallWaitSeconds;
    }

    public void setNextCallWaitSeconds(String nextCallWaitSeconds) {
        this.nextCallWaitSeconds = nextCallWaitSeconds;
    }

    public List<AppEventBean> getAppEventBeanList() {
        return appEventBeanList;
    }

    public void setAppEventBeanList(List<AppEventBean> appEventBeanList) {
        this.appEventBeanList = appEventBeanList;
    }

    public static class AppEventBean{

        private String eventType;
        private String eventCode;
        private String mainImgUrl;
        private String navigateUrl;
        private String navigateWindowsThemeColor;
        private Map<String,String> extraData;

        public String getNavigateWindowsThemeColor() {
            return navigateWindowsThemeColor;
        }

        public void setNavigateWindowsThemeColor(String navigateWindowsThemeColor) {
            this.navigateWindowsThemeColor = navigateWindowsThemeColor;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getEventCode() {
            return eventCode;
        }

        public void setEventCode(String eventCode) {
            this.eventCode = eventCode;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public String getNavigateUrl() {
            return navigateUrl;
        }

        public void setNavigateUrl(String navigateUrl) {
            this.navigateUrl = navigateUrl;
        }

        public Map<String, String> getExtraData() {
            return extraData;
        }

        public void setExtraData(Map<String, String> extraData) {
            this.extraData = extraData;
        }

        /**
         * Example: codes "ab" and "AB" compare equal. If either code is null the result is false,
         * so such events never match in List.contains or indexOf.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            // Only another AppEventBean can be equal; null fails instanceof, which makes the
            // method return false.
            if(obj instanceof AppEventBean){
                AppEventBean eventBean = (AppEventBean)obj;
                if(eventBean.getEventCode() != null && eventCode != null)
                    return eventCode.equalsIgnoreCase(eventBean.getEventCode());
                else
                    return false;
            }
            return false;
        }
    }
}
