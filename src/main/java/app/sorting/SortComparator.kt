/*
 * Orders items in one of two ways, picked by the constructor's type: type 0 compares files by the
 * leading FilePrefix.length characters of their names, and every other value compares parkings by
 * the charge of their first vehicle. Both branches cast their arguments without checking, so a
 * list must hold only the kind its type expects. The comparator keeps no state, so one instance
 * can be reused for many sorts.
 */
package app.sorting

import com.ixsator.rewards.data_model.Parking
import java.io.File
import java.util.Comparator

class SortComparator(val type: Int) : Comparator<Any?>
{
    override fun compare(o1: Any?, o2: Any?): Int
    {
        when (type)
        {
            // The comparison is plain string order on the name prefixes only, so names that share
            // the prefix compare as equal. A name shorter than FilePrefix.length makes substring
            // throw.
            0 ->
            {
                val prefix1 = (o1 as File).name.substring(0, FilePrefix.length)
                val prefix2 = (o2 as File).name.substring(0, FilePrefix.length)
                return prefix1.compareTo(prefix2)
            }
            else ->
            {
                // Sort key is the first vehicle's charge: 0.0 for "Free", fixedCharges for "Fixed
                // price", else the first duration charge amount; no vehicle counts as free.
                val v1 =
                    if (!(o1 as Parking).vehicle.isNullOrEmpty() && !(o1).vehicle!![0].feeType.equals(
                            "Free",
                            false
                        )
                    )
                    {
                        // The fee type checks are case-sensitive, because the second argument to
                        // equals is false, so "fixed price" falls through to the duration-charge
                        // branch.
                        if ((o1).vehicle!![0].feeType.equals(
                                "Fixed price",
                                false
                            )
                        )
                        {
                            (o1).vehicle!![0].fixedCharges!!.toDouble()
                        } else
                        {
                            // An empty duration list scores 0.0, the same as "Free". A null list
                            // or a null first amount throws instead, because of the !! operators.
                            if ((o1).vehicle!![0].durationCharges!!.isEmpty())
                            {
                                0.0
                            } else
                            {
                                (o1).vehicle!![0].durationCharges?.get(
                                    0
                                )?.amount!!.toDouble()
                            }
                        }
                    } else
                    {
                        0.0
                    }
                // The same key is derived for the second parking, and the two blocks must stay in
                // step.
                val v2 = if (!(o2 as Parking).vehicle.isNullOrEmpty() && !(o2).vehicle!![0].feeType.equals(
                        "Free",
                        false
                    )
                )
                {
                    if ((o2).vehicle!![0].feeType.equals(
                            "Fixed price",
                            false
                        )
                    )
                    {
                        (o2).vehicle!![0].fixedCharges!!.toDouble()
                    } else
                    {
                        if ((o2).vehicle!![0].durationCharges!!.isEmpty())
                        {
                            0.0
                        } else
                        {
                            (o2).vehicle!![0].durationCharges?.get(
                                0
                            )?.amount!!.toDouble()
                        }
                    }
                } else
                {
                    0.0
                }
                // The sort is ascending by charge. For example, a "Free" parking (0.0) against a
                // "Fixed price" parking of 50 gives a negative result, so the free one sorts
                // first.
                return v1.compareTo(v2)
            }
        }
    }
    
}
