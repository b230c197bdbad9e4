package com.alnevel.library.grade;

/** Which papers a score page loads after the one on screen. */
public enum SubmitAction {
    NEXT, PREV, UN_NEXT, PROBLEM_NEXT, PROBLEM_PREV
}
