package com.alnorix.family.models;

/**
 * 任务
 */


public class MessageTask {
}
