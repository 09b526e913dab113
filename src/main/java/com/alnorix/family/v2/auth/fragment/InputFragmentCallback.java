/*
 * Lets an input step ask its host to go to the next or previous step.
 */
package com.alnorix.family.v2.auth.fragment;

public interface InputFragmentCallback {

    public void next();

    public void prev();

}
