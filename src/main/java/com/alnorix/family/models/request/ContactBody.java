/*
 * Adds a filterUserName to the subsyCode held by OnlySubsyCodeBody.
 */
package com.alnorix.family.models.request;

public class ContactBody extends OnlySubsyCodeBody {

    private String filterUserName;

    /**
     * This is the only declared constructor, so Java adds no no-argument one and both values must
     * be given.
     */
    public ContactBody(String subsyCode, String filterUserName) {
        super(subsyCode);
        this.filterUserName = filterUserName;
    }

    public String getFilterUserName() {
        return filterUserName;
    }

    public void setFilterUserName(String filterUserName) {
        this.filterUserName = filterUserName;
    }
}
