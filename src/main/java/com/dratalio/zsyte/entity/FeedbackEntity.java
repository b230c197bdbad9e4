package com.dratalio.zsyte.entity;

/**
 * 意见反馈
 */
public class FeedbackEntity {
}
