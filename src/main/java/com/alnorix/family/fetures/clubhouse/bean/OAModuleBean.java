package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

/**
 * One group of OA modules with its title.
 */
public class OAModuleBean {

    private String moduleTypeName;
    private List<ModuleInfoBean> moduleInfo;

    public String getModuleTypeName() {
        return moduleTypeName;
    }

    public List<ModuleInfoBean> getModuleInfo() {
        return moduleInfo;
    }
}
