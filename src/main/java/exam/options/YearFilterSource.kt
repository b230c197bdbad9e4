/*
 * Year filter options. source() takes only Year0 from the entries and derives the remaining years
 * from the current date.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity
import java.util.Calendar

enum class YearFilterSource(val code:Int, val label:String) {
    Year0(0, "全部"),
    Year1(2021, "2021"),
    Year2(2020, "2020"),
    Year3(2019, "2019"),
    Year4(2018,"2018"),
    Year5(2017,"2017"),
    Year6(2016,"2016");

    companion object{
        fun source(): ArrayList<KeyValueEntity> {
            val list = arrayListOf<KeyValueEntity>()
            // The 全部 entry, with key "0", always comes first.
            list.add(KeyValueEntity(Year0.code.toString(),Year0.label))
            // Every year from the current one down to 2015
            var year = Calendar.getInstance().get(Calendar.YEAR)
            // Because the bound is exclusive, 2015 is the last year added. The loop adds the
            // current year minus 2014 entries, newest first, and adds none if the clock reads 2014
            // or earlier.
            while (year > 2014){
                list.add(KeyValueEntity(year.toString(),year.toString()))
                year --
            }
            return list
        }
    }
}
