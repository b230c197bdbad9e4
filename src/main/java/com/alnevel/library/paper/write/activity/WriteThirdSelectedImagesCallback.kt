/*
 * Handles the picture picker result for one row of WriteThirdWriteGroupActivity2. The row's images
 * that have a local or http path are kept and the new picks are appended. That list replaces the
 * images of every matching stem or model-essay entry in the current tab's edit map, or in the
 * template map when not editing, and then the row is redrawn.
 */
package com.alnevel.library.paper.write.activity

import android.text.TextUtils
import com.alnevel.library.paper.write.entity.ImageAdapterEntity
import com.alnevel.library.paper.write.entity.WriteThirdItemEntity
import com.alnevel.library.paper.write.entity.WriteThirdItemEnum
import app.permission.PictureSelectHelper
import com.luck.picture.lib.entity.LocalMedia

class WriteThirdSelectedImagesCallback internal constructor(
    private val activity: WriteThirdWriteGroupActivity2,
    private val index: Int,
    private val entity: WriteThirdItemEntity,
) : PictureSelectHelper.PictureCallback() {
    override fun onResult(list: MutableList<LocalMedia>?) {
        super.onResult(list)
        when {
            // A null result does nothing, and an empty list falls through with no change.
            list == null -> return
            list.isNotEmpty() -> {
                //已选择
                val entityFromAdapter2 = activity.getAdapterOf().data[index] as WriteThirdItemEntity
                //已选择图片
                val alreadySelectedImages = entityFromAdapter2.imageData.filter { it.localPath.isNotEmpty() || it.httpPath.isNotEmpty() }.toMutableList()
                // Each pick uses its compressed path when one exists, else its original path.
                val list0 = list.map {
                    ImageAdapterEntity(if (TextUtils.isEmpty(it.compressPath)) it.path else it.compressPath)
                }.toMutableList()
                alreadySelectedImages.addAll(list0)
                // Throws if the edit state has no value yet.
                val isEditing = activity.mViewModel.editState().value!!
                // While editing, a tab with no map gets an empty one, so no entry receives the
                // images.
                val map = if (isEditing) {
                    //编辑
                    if (activity.getEditMap()[activity.mBind.writeThirdTypeTab.getCurIndex()] != null) {
                        activity.getEditMap()[activity.mBind.writeThirdTypeTab.getCurIndex()]!!
                    } else {
                        hashMapOf()
                    }
                } else {
                    //新创建
                    activity.getTemplateMap()
                }

                // The entity's type alone decides which entries change, and all of them get the
                // same list instance.
                if (entity.itemEnum.type == WriteThirdItemEnum.QUESTION_STEM.type) {
                    val iterator1 = map.entries.iterator()
                    while (iterator1.hasNext()) {
                        iterator1.next().value.find { it.itemEnum.type == WriteThirdItemEnum.QUESTION_STEM.type }?.let {
                            it.imageData = alreadySelectedImages
                        }
                    }
                }
                if (entity.itemEnum.type == WriteThirdItemEnum.MODEL_ESSAY.type) {
                    val iterator1 = map.entries.iterator()
                    while (iterator1.hasNext()) {
                        iterator1.next().value.find { it.itemEnum.type == WriteThirdItemEnum.MODEL_ESSAY.type }?.let {
                            it.imageData = alreadySelectedImages
                        }
                    }
                }
                activity.getAdapterOf().notifyItemChanged(index)
            }
        }
    }
}
