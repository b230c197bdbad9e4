package com.alnevel.library.home.entity;

/**
 * className: HomeDialogItemEntity
 * packname: com.alnevel.library.home.entity
 */
public class HomeDialogItemEntity {
}
