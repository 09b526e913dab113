/*
 * Carries six string fields, each starting as null and set or read through its own setter and
 * getter, with no checks or conversions.
 */
package com.alnorix.family.fetures.userzone.bean;

public class ZxingBean {
    private String clubCode = null;
    private String userMotherCode = null;
    private String userBabyCode = null;
    private String userName = null;
    /**
     * checkInTime is kept as a String, and no parsing or format check happens here.
     */
    private String checkInTime = null;
    /**
     * roomNum is a String, so the text is kept exactly as given and no numeric conversion happens.
     */
    private String roomNum = null;

    public void setClubCode(String clubCode){
        this.clubCode = clubCode;
    }

    public String getClubCode(){
        return this.clubCode;
    }



    public void setUserMotherCode(String userMotherCode){
        this.userMotherCode = userMotherCode;
    }
    public String getUserMotherCode(){
        return this.userMotherCode;
    }


    public void setUserBabyCode(String userBabyCode){
        this.userBabyCode = userBabyCode;
    }
    public String getUserBabyCode(){
        return this.userBabyCode;
    }





    public void setUserName(String userName){
        this.userName = userName;
    }
    public String getUserName(){
        return this.userName;
    }




    public void setCheckInTime(String checkInTime){
        this.checkInTime = checkInTime;
    }
    public String getCheckInTime(){
        return this.checkInTime;
    }




    public void setRoomNum(String roomNum){
        this.roomNum = roomNum;
    }
    public String getRoomNum(){
        return this.roomNum;
    }


}
