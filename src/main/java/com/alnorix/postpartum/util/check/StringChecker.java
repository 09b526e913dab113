/*
 * Keeps its own pair of strings and passes a null target to Checker, so the result depends only on
 * the two strings and the chosen comparison mode.
 */
package com.alnorix.postpartum.util.check;

/**
 * 比较两个字符串是否相等
  */
public class StringChecker extends Checker {

    public enum COMPARE_TYPE{
        EQUAL,NOT_EQUAL
    }

    private String baseString,compareString;
    private COMPARE_TYPE type;

    public StringChecker(String baseString, String compareString, String warnMsg, COMPARE_TYPE type) {
        super(null, warnMsg);

        this.baseString = baseString;
        this.compareString = compareString;

        this.type = type;
    }

    @Override
    boolean checkCorrespond() {
        // When both strings are non-null they are compared with equals. When both are null, EQUAL
        // returns true and NOT_EQUAL falls through to false. When exactly one is null, both modes
        // return false.
        if(this.baseString != null && this.compareString != null){
            if(this.type == COMPARE_TYPE.EQUAL){
                return this.baseString.equals(this.compareString);
            }else if(this.type == COMPARE_TYPE.NOT_EQUAL){
                return !this.baseString.equals(this.compareString);
            }
        }else if(this.baseString == null && this.compareString == null){
            if(this.type == COMPARE_TYPE.EQUAL){
                return true;
            }else if(this.type == COMPARE_TYPE.NOT_EQUAL){

            }
        }
        return false;
    }
}
