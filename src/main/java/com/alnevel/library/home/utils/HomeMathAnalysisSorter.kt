/*
 * Sorts a list of school math-analysis entries by one of eight fields, chosen by an integer code
 * and a direction flag. sortSchools maps each code from 0 to 7 to one of sixteen nested
 * comparators, eight ascending and eight descending. It passes the chosen comparator to
 * sortedWith, which returns a new sorted list and leaves the input untouched. Each comparator
 * compares a single field with compareValues, and the comparators share no state.
 */
package com.alnevel.library.home.utils

import com.alnevel.library.net.entity.home.HomeMathAnalysisSchoolEntity

/**
 * @desc:首页-数学分析 排序工具类
 */
object HomeMathAnalysisSorter {

    /**
     * @desc: isAscending 为 true 时升序，false 时降序；sortType 不在 0..7 时原样返回
     */
    fun sortSchools(
        data: List<HomeMathAnalysisSchoolEntity>,
        sortType: Int,
        isAscending: Boolean
    ): List<HomeMathAnalysisSchoolEntity> {
        // The direction is chosen first and the code second. Both branches must keep the same
        // code-to-field mapping (0 examNum, 1 clazzSize, 2 examAvgScore, 3 examMaxScore, 4
        // examMinScore, 5 passRate, 6 excellentRate, 7 highRate), or flipping the direction would
        // also switch the field.
        return if (isAscending) {
            when (sortType) {
                // sortedWith is stable, so schools with equal values keep their input order; for
                // example, examNum values [5, 3, 5] sorted ascending give [3, 5, 5], with the two
                // 5s in their original order.
                0 -> data.sortedWith(ExamNumComparator())
                1 -> data.sortedWith(ClazzSizeComparator())
                2 -> data.sortedWith(ExamAvgScoreComparator())
                3 -> data.sortedWith(ExamMaxScoreComparator())
                4 -> data.sortedWith(ExamMinScoreComparator())
                5 -> data.sortedWith(PassRateComparator())
                6 -> data.sortedWith(ExcellentRateComparator())
                7 -> data.sortedWith(HighRateComparator())
                else -> data
            }
        } else {
            // As in the ascending branch, an unknown code returns the given list object itself,
            // not a sorted copy.
            when (sortType) {
                0 -> data.sortedWith(ExamNumDescComparator())
                1 -> data.sortedWith(ClazzSizeDescComparator())
                2 -> data.sortedWith(ExamAvgScoreDescComparator())
                3 -> data.sortedWith(ExamMaxScoreDescComparator())
                4 -> data.sortedWith(ExamMinScoreDescComparator())
                5 -> data.sortedWith(PassRateDescComparator())
                6 -> data.sortedWith(ExcellentRateDescComparator())
                7 -> data.sortedWith(HighRateDescComparator())
                else -> data
            }
        }
    }

    //升序比较器
    class ExamNumComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            // compareValues orders null before any non-null value and otherwise uses the field's
            // natural compareTo; for example, examNum values [4, null, 2] sort to [null, 2, 4].
            return compareValues(o1.examNum, o2.examNum)
        }
    }

    class ClazzSizeComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o1.clazzSize, o2.clazzSize)
        }
    }

    class ExamAvgScoreComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o1.examAvgScore, o2.examAvgScore)
        }
    }

    class ExamMaxScoreComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o1.examMaxScore, o2.examMaxScore)
        }
    }

    class ExamMinScoreComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o1.examMinScore, o2.examMinScore)
        }
    }

    class PassRateComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o1.passRate, o2.passRate)
        }
    }

    class ExcellentRateComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o1.excellentRate, o2.excellentRate)
        }
    }

    class HighRateComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o1.highRate, o2.highRate)
        }
    }

    //降序比较器
    class ExamNumDescComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            // Descending order comes from swapping the arguments rather than negating the result,
            // which also moves nulls to the end: [4, null, 2] sorts to [4, 2, null], and ties
            // still keep their input order.
            return compareValues(o2.examNum, o1.examNum)
        }
    }

    class ClazzSizeDescComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o2.clazzSize, o1.clazzSize)
        }
    }

    class ExamAvgScoreDescComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o2.examAvgScore, o1.examAvgScore)
        }
    }

    class ExamMaxScoreDescComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o2.examMaxScore, o1.examMaxScore)
        }
    }

    class ExamMinScoreDescComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o2.examMinScore, o1.examMinScore)
        }
    }

    class PassRateDescComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o2.passRate, o1.passRate)
        }
    }

    class ExcellentRateDescComparator :  Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            return compareValues(o2.excellentRate, o1.excellentRate)
        }
    }

    class HighRateDescComparator : Comparator<HomeMathAnalysisSchoolEntity> {
        override fun compare(o1: HomeMathAnalysisSchoolEntity, o2: HomeMathAnalysisSchoolEntity): Int {
            // Each descending comparator here mirrors its ascending counterpart exactly, so
            // changing how one field compares means editing both classes.
            return compareValues(o2.highRate, o1.highRate)
        }
    }

}
