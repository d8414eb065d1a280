/*
 * Assigns each ArticleInfo an appViewStyle in place, with one function per kind of list screen;
 * nothing is returned, and callers read the mutated items. Most functions treat a style of 0 as
 * unassigned and skip items already styled, so a second pass keeps earlier choices.
 * getChildrenChannelStyle, getSpecialChild and getSpecialListStyle overwrite the style instead.
 * The nested variants recurse one level into artChanList through getArticleListStyle.
 */
package com.fenvinia.app.ui.article.repositroy

import com.bs.base.http.BaseListBean
import com.fenvinia.app.ui.article.model.ARTICLE_AD
import com.fenvinia.app.ui.article.model.ARTICLE_CHANNEL_CHILDREN
import com.fenvinia.app.ui.article.model.ARTICLE_IMAGE_BOTTOM
import com.fenvinia.app.ui.article.model.ARTICLE_IMAGE_RIGHT
import com.fenvinia.app.ui.article.model.ARTICLE_IMAGE_THREE
import com.fenvinia.app.ui.article.model.ARTICLE_LIVE
import com.fenvinia.app.ui.article.model.ARTICLE_MESSAGE
import com.fenvinia.app.ui.article.model.ARTICLE_NORMAL
import com.fenvinia.app.ui.article.model.ARTICLE_SPECIAL
import com.fenvinia.app.ui.article.model.ARTICLE_VIDEO
import com.fenvinia.app.ui.article.model.ArticleInfo

object ArticleFactory {

    fun getArticleListStyle(list:List<ArticleInfo>){
        //0:默认 1:单图 2:多图 3：固定3图 4：专题 5：广告 6：视频 9：频道
        list.forEach {
            // A nonzero style is already assigned and is kept; only items still at 0 are
            // classified.
            if (it.appViewStyle!=0) return@forEach
            // Checks run in priority order: the advertising flag beats specialModel, which beats
            // the special type with image type 2.
            if(it.advertisingFlag==1){
                it.appViewStyle = ARTICLE_AD
            }else if(it.specialModel==1){
                it.appViewStyle = ARTICLE_SPECIAL
            }else if(it.artType=="special"&&it.appImageType==2){
                it.appViewStyle = ARTICLE_SPECIAL
            }else {
                // Image types outside 0 to 3 match no branch and leave the style at 0. For
                // example, 6 stays unstyled.
                when (it.appImageType) {
                    0 -> {
                        it.appViewStyle = ARTICLE_NORMAL
                    }
                    1 -> {
                        it.appViewStyle = ARTICLE_IMAGE_RIGHT
                    }
                    2 -> {
                        it.appViewStyle = ARTICLE_IMAGE_BOTTOM
                    }
                    3 -> {
                        it.appViewStyle = ARTICLE_IMAGE_THREE
                    }
                }
            }
        }
    }

    /**
     * 包含子频道的
     */
    fun getChildrenChannelStyle(list:List<ArticleInfo>){
        list.forEach {
            // The parent is overwritten whatever its prior style; only items in its nested
            // artChanList keep styles already set.
            it.appViewStyle = ARTICLE_CHANNEL_CHILDREN
            if (!it.artChanList.isNullOrEmpty()){
                getArticleListStyle(it.artChanList!!)
            }
        }
    }

    fun getVideoListStyle(list: BaseListBean<ArticleInfo>){
        list.list.forEach {
            if(it.appViewStyle!=0)return@forEach
            it.appViewStyle = ARTICLE_VIDEO
        }
    }

    /**
     * 收藏视频列表
     */
    fun getCollectionVideoListStyle(list: BaseListBean<ArticleInfo>){
        list.list.forEach {
            if(it.appViewStyle!=0)return@forEach
            // Live items among collected videos get the live style, and every other type is shown
            // as a video.
            if (it.artType=="live"){
                it.appViewStyle = ARTICLE_LIVE
            }else{
                it.appViewStyle = ARTICLE_VIDEO
            }
        }
    }

    /**
     * 直播列表
     */
    fun getLiveListStyle(list: BaseListBean<ArticleInfo>){
        list.list.forEach {
            if(it.appViewStyle!=0)return@forEach
            it.appViewStyle = ARTICLE_LIVE
        }
    }

    /**
     * 阅读历史
     */
    fun getReadHistoryStyle(list: BaseListBean<ArticleInfo>){
        list.list.forEach {
            if(it.appViewStyle!=0)return@forEach
            it.appViewStyle = ARTICLE_IMAGE_RIGHT
        }
    }

    /**
     * 收藏
     */
    fun getCollectionStyle(list: BaseListBean<ArticleInfo>){
        list.list.forEach {
            if(it.appViewStyle!=0)return@forEach
            it.appViewStyle = ARTICLE_IMAGE_RIGHT
        }
    }

    /**
     * 消息中心
     */
    fun getMessageCenterStyle(list: BaseListBean<ArticleInfo>){
        list.list.forEach {
            if(it.appViewStyle!=0)return@forEach
            it.appViewStyle = ARTICLE_MESSAGE
        }
    }

    /**
     * 专题子栏目稿件
     * @param list List<ArticleInfo>
     */
    fun getSpecialChild(list:List<ArticleInfo>){
        list.forEach {
            // Resets the parent to 0 so it reads as unassigned, while its nested artChanList is
            // classified normally.
            it.appViewStyle = 0
            if (!it.artChanList.isNullOrEmpty()){
                getArticleListStyle(it.artChanList!!)
            }
        }
    }

    /**
     * 专题
     * @param list List<ArticleInfo>
     */
    fun getSpecialListStyle(list:List<ArticleInfo>){
        list.forEach {
            // Unconditional, so any earlier style, including one from another pass, is replaced.
            it.appViewStyle = ARTICLE_SPECIAL
        }
    }
}
