/*
 * Converts evaluation nodes to the databaselib evaluate beans and back at three levels: FirstNode
 * with FirstEvaluateBean, SecondNode with SecondEvaluateBean, and ThreeNode with
 * ThreeEvaluateBean. Each level has single-item and list conversions in each direction, plus one
 * that writes an entity into an existing node. Within a level, every conversion copies the same
 * fixed set of properties by plain assignment. A node converted to an entity and back keeps only
 * those properties; anything else returns at its constructor default. No state is kept between
 * calls.
 */
package com.ek.clinicalteachinghos.utils

import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.databaselib.model.FirstEvaluateBean
import com.ek.databaselib.model.SecondEvaluateBean
import com.ek.databaselib.model.ThreeEvaluateBean
import com.ek.lcsxs.modellib.model.evaluate.ThreeNode
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode
import com.ek.lcsxs.modellib.model.teachActivity.SecondNode

/**
 * A stateless singleton. The single-item and list forms share a name and are told apart only by
 * parameter type.
 */
object BeanConvertSqlEntity {
    //  FirstEvaluateBean
    fun firstBeanToEntity(bean: FirstNode): FirstEvaluateBean {
        // Builds a fresh entity and copies 17 properties into it. The node is only read, and the
        // entity's other properties keep their FirstEvaluateBean() defaults.
        val entity= FirstEvaluateBean()
        entity.excelId=bean.excelId
        entity.excelName=bean.excelName
        entity.contentScore=bean.contentScore
        entity.status=bean.status
        entity.type=bean.type
        entity.totalScore=bean.totalScore
        entity.regime=bean.regime
        entity.isExpanded=bean.isExpanded
        entity.advantage=bean.advantage
        entity.advantageContent=bean.advantageContent
        entity.proposal=bean.proposal
        entity.proposalContent=bean.proposalContent
        entity.comment=bean.comment
        entity.keyIndicatorValue=bean.keyIndicatorValue
        entity.commentContent=bean.commentContent
        entity.evaluateId=bean.evaluateId
        entity.isReView=bean.isReView
        return entity
    }

    //  FirstEvaluateBean
    fun firstBeanToEntity(beanList: List<FirstNode>): List<FirstEvaluateBean> {
        // Repeats the single-item copy for each element instead of calling it, so a property added
        // to one must also be added here. Output order matches input, and an empty list gives an
        // empty list; for example, three nodes give three entities in the same order.
        val list= arrayListOf<FirstEvaluateBean>()
        for (bean in beanList){
            val entity= FirstEvaluateBean()
            entity.excelId=bean.excelId
            entity.excelName=bean.excelName
            entity.contentScore=bean.contentScore
            entity.status=bean.status
            entity.type=bean.type
            entity.totalScore=bean.totalScore
            entity.regime=bean.regime
            entity.isExpanded=bean.isExpanded
            entity.advantage=bean.advantage
            entity.advantageContent=bean.advantageContent
            entity.proposal=bean.proposal
            entity.proposalContent=bean.proposalContent
            entity.comment=bean.comment
            entity.keyIndicatorValue=bean.keyIndicatorValue
            entity.commentContent=bean.commentContent
            entity.evaluateId=bean.evaluateId
            entity.isReView=bean.isReView
            list.add(entity)
        }
        return list
    }

    /**
     * The result is typed MutableList<BaseNode> so it can go straight into a node list. Because
     * MutableList is invariant, a MutableList<FirstNode> would not fit that type.
     */
    fun firstEntityToBean(entityList: List<FirstEvaluateBean>): MutableList<BaseNode> {
        val list= mutableListOf<BaseNode>()
        for (bean in entityList){
            // Here bean is the stored entity being read and entity is the new FirstNode being
            // filled. The node's properties outside the copied set stay at their FirstNode()
            // defaults.
            val entity= FirstNode()
            entity.excelId=bean.excelId
            entity.excelName=bean.excelName
            entity.contentScore=bean.contentScore
            entity.status=bean.status
            entity.type=bean.type
            entity.totalScore=bean.totalScore
            entity.regime=bean.regime
            entity.isExpanded=bean.isExpanded
            entity.advantage=bean.advantage
            entity.advantageContent=bean.advantageContent
            entity.proposal=bean.proposal
            entity.proposalContent=bean.proposalContent
            entity.comment=bean.comment
            entity.keyIndicatorValue=bean.keyIndicatorValue
            entity.commentContent=bean.commentContent
            entity.evaluateId=bean.evaluateId
            entity.isReView=bean.isReView
            list.add(entity)
        }
        return list
    }


    /**
     * Overwrites the copied properties of the given node in place and returns that same instance.
     * Any reference already held to the node sees the new values, and its other properties are
     * left untouched.
     */
    fun firstEntityToBean(entity: FirstEvaluateBean,bean: FirstNode): FirstNode {
        bean.excelId=entity.excelId
        bean.excelName=entity.excelName
        bean.contentScore=entity.contentScore
        bean.status=entity.status
        bean.type=entity.type
        bean.totalScore=entity.totalScore
        bean.regime=entity.regime
        bean.isExpanded=entity.isExpanded
        bean.advantage=entity.advantage
        bean.advantageContent=entity.advantageContent
        bean.proposal=entity.proposal
        bean.proposalContent=entity.proposalContent
        bean.comment=entity.comment
        bean.keyIndicatorValue=entity.keyIndicatorValue
        bean.commentContent=entity.commentContent
        bean.evaluateId=entity.evaluateId
        bean.isReView=entity.isReView
        return bean
    }


    //  SecondEvaluateBean
    fun secondBeanToEntity(bean: SecondNode): SecondEvaluateBean {
        // The second level copies 7 properties, including parentId, which the first-level
        // conversions do not copy. This level's flag is isReview, while the first level's is
        // isReView.
        val entity= SecondEvaluateBean()
        entity.excelId=bean.excelId
        entity.parentId=bean.parentId
        entity.excelName=bean.excelName
        entity.excelScore=bean.excelScore
        entity.status=bean.status
        entity.type=bean.type
        entity.isReview=bean.isReview
        return entity
    }

    //  SecondEvaluateBean
    fun secondBeanToEntity(beanList: List<SecondNode>): List<SecondEvaluateBean> {
        // List form of the same 7-property copy; element order is kept, and empty input gives an
        // empty list.
        val list= arrayListOf<SecondEvaluateBean>()
        for (bean in beanList){
            val entity= SecondEvaluateBean()
            entity.excelId=bean.excelId
            entity.parentId=bean.parentId
            entity.excelName=bean.excelName
            entity.excelScore=bean.excelScore
            entity.status=bean.status
            entity.type=bean.type
            entity.isReview=bean.isReview
            list.add(entity)
        }
        return list
    }

    /**
     * As at the first level, bean is the entity being read and entity is the new SecondNode. The
     * result is typed as a BaseNode list.
     */
    fun secondEntityToBean(entityList: List<SecondEvaluateBean>): MutableList<BaseNode> {
        val list= mutableListOf<BaseNode>()
        for (bean in entityList){
            val entity= SecondNode()
            entity.excelId=bean.excelId
            entity.parentId=bean.parentId
            entity.excelName=bean.excelName
            entity.excelScore=bean.excelScore
            entity.status=bean.status
            entity.type=bean.type
            entity.isReview=bean.isReview
            list.add(entity)
        }
        return list
    }



    /**
     * In-place variant that writes the 7 properties into the passed node and returns it, leaving
     * its other properties as they were.
     */
    fun secondEntityToBean(entity: SecondEvaluateBean,bean: SecondNode): SecondNode {
        bean.excelId=entity.excelId
        bean.parentId=entity.parentId
        bean.excelName=entity.excelName
        bean.excelScore=entity.excelScore
        bean.status=entity.status
        bean.type=entity.type
        bean.isReview=entity.isReview
        return bean
    }


    //ThreeEvaluateBean
    fun threeBeanToEntity(bean: ThreeNode): ThreeEvaluateBean {
        // The third level copies 13 properties. singleScore is assigned here before score, while
        // the list forms assign it later, but the set of properties is the same.
        val entity= ThreeEvaluateBean()
        entity.excelId=bean.excelId
        entity.parentId=bean.parentId
        entity.excelName=bean.excelName
        entity.singleScore=bean.singleScore
        entity.score=bean.score
        entity.status=bean.status
        entity.contentNumber=bean.contentNumber
        entity.contentScore=bean.contentScore
        entity.scoreNote=bean.scoreNote
        entity.content=bean.content
        entity.isChecked=bean.isChecked
        entity.regime=bean.regime
        entity.evaluateId=bean.evaluateId
        return entity
    }


    //ThreeEvaluateBean
    fun threeBeanToEntity(beanList: List<ThreeNode>): List<ThreeEvaluateBean> {
        // Copies the same 13 properties for each element as the single-item form; element order is
        // kept, and empty input gives empty output.
        val list= arrayListOf<ThreeEvaluateBean>()
        for (bean in beanList){
            val entity= ThreeEvaluateBean()
            entity.excelId=bean.excelId
            entity.parentId=bean.parentId
            entity.excelName=bean.excelName
            entity.score=bean.score
            entity.status=bean.status
            entity.contentNumber=bean.contentNumber
            entity.contentScore=bean.contentScore
            entity.singleScore=bean.singleScore
            entity.scoreNote=bean.scoreNote
            entity.content=bean.content
            entity.isChecked=bean.isChecked
            entity.regime=bean.regime
            entity.evaluateId=bean.evaluateId
            list.add(entity)
        }
        return list
    }


    //ThreeEvaluateBean
    fun threeEntityToBean(beanList: List<ThreeEvaluateBean>): MutableList<ThreeNode> {
        // Unlike the first two levels, this returns MutableList<ThreeNode> rather than
        // MutableList<BaseNode>, so it cannot be passed where the invariant BaseNode list type is
        // required.
        val list= mutableListOf<ThreeNode>()
        for (bean in beanList){
            val entity= ThreeNode()
            entity.excelId=bean.excelId
            entity.parentId=bean.parentId
            entity.excelName=bean.excelName
            entity.score=bean.score
            entity.status=bean.status
            entity.contentNumber=bean.contentNumber
            entity.contentScore=bean.contentScore
            entity.singleScore=bean.singleScore
            entity.scoreNote=bean.scoreNote
            entity.content=bean.content
            entity.isChecked=bean.isChecked
            entity.regime=bean.regime
            entity.evaluateId=bean.evaluateId
            list.add(entity)
        }
        return list
    }

    /**
     * Writes the 13 properties into the given ThreeNode and returns it. excelId and parentId are
     * overwritten too, so the node takes on the entity's identity along with its scores.
     */
    fun threeEntityToBean(entity: ThreeEvaluateBean,bean: ThreeNode): ThreeNode {
        bean.excelId=entity.excelId
        bean.parentId=entity.parentId
        bean.excelName=entity.excelName
        bean.score=entity.score
        bean.status=entity.status
        bean.contentNumber=entity.contentNumber
        bean.contentScore=entity.contentScore
        bean.singleScore=entity.singleScore
        bean.scoreNote=entity.scoreNote
        bean.content=entity.content
        bean.isChecked=entity.isChecked
        bean.regime=entity.regime
        bean.evaluateId=entity.evaluateId
        return bean
    }

    //ThreeEvaluateBean
    fun threeEntityToBeanList(entity: List<ThreeEvaluateBean>): MutableList<ThreeNode> {
        // Builds the same list as the list overload of threeEntityToBean: one new ThreeNode per
        // entity, with the same 13 properties, in input order.
        val list= mutableListOf<ThreeNode>()
        for (bean in entity){
            // This local entity shadows the parameter of the same name. Inside the loop, entity is
            // the new node and bean is the element read from the parameter list.
            val entity= ThreeNode()
            entity.excelId=bean.excelId
            entity.parentId=bean.parentId
            entity.excelName=bean.excelName
            entity.score=bean.score
            entity.status=bean.status
            entity.contentNumber=bean.contentNumber
            entity.contentScore=bean.contentScore
            entity.singleScore=bean.singleScore
            entity.scoreNote=bean.scoreNote
            entity.content=bean.content
            entity.isChecked=bean.isChecked
            entity.regime=bean.regime
            entity.evaluateId=bean.evaluateId
            list.add(entity)
        }
        return list
    }


}
