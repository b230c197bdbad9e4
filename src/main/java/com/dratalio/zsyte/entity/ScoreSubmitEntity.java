package com.dratalio.zsyte.entity;

/**
 * 成绩提交
 */
public class ScoreSubmitEntity {
}
