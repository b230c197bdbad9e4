package app.contract

import base.BaseView2
import com.alnevel.library.net.entity.ExamDetailsEntity

/**
 * Exam details page: receives the exam's classes and topic counts.
 */
interface ExamDetailsView : BaseView2<ExamDetailsEntity>
