/*
 * Holds a child's growth profile and its measured height/weight points, turning the age in months
 * into a label and finding the age and value ranges of the points. Both range methods return (max,
 * min).
 */
package com.alderen.childparent.bean

data class GrowInfoBean(val childId: String,val childName: String,val sex: String,val avatarUrl:String?
                        ,val birthday: String?,val childAge: String,val measureTime: String?,val heightWeightVoList: ArrayList<HeightWeightBean>?){

    fun getChildAgeToShow():String{
        // childAge counts months: "30" gives 2 and 6, shown as 2岁6月, while "24" gives just 2岁.
        val year=childAge.toInt()/12
        val month=childAge.toInt()%12
        if(month==0){
            return "$year"+"岁"
        } else{
            return "$year"+"岁"+"$month"+"月"
        }
    }

    // One pass swapping neighbours that are out of order by child age
    fun sortMinToMax(){
        heightWeightVoList?.let {
            var index=0
            for (item in heightWeightVoList){
                // The last element has no right neighbour, so it is never compared.
                if(index!=heightWeightVoList.size-1){
                    if(item.childAge>heightWeightVoList.get(index+1)!!.childAge){
                        // set changes no size, so the running iterator goes on; after a swap the
                        // next item is the larger element, which keeps moving right.
                        heightWeightVoList.set(index,heightWeightVoList.get(index+1))
                        heightWeightVoList.set(index+1,item)
                    }
                }
                index++
            }
        }
    }

    fun getMaxMinAge():Pair<Float,Float>{
        // The starting values lose to any real age; a null or empty list returns (0, 100).
        var maxAge=0f
        var minAge=100f
        heightWeightVoList?.let{
            for (item in heightWeightVoList){
                if(maxAge<item.childAge)maxAge=item.childAge.toFloat()
                if(minAge>item.childAge)minAge=item.childAge.toFloat()
            }
        }
        return Pair(maxAge,minAge)
    }

    // Range over measured and, where present, standard values
    fun getMaxMinValue():Pair<Float,Float>{
        var maxValue=0f
        // As with ages, a null or empty list returns (0, 1000).
        var minValue=1000f
        heightWeightVoList?.let {
            for (item in heightWeightVoList){
                if(maxValue< item.value.toFloat())maxValue=item.value.toFloat()
                if(minValue> item.value.toFloat())minValue=item.value.toFloat()
                // Points with an empty standardValue add only their measured value.
                if(item.standardValue.length>0){
                    if(maxValue< item.standardValue.toFloat())maxValue=item.standardValue.toFloat()
                    if(minValue> item.standardValue.toFloat())minValue=item.standardValue.toFloat()
                }
            }
        }
        return Pair(maxValue,minValue)
    }

}
