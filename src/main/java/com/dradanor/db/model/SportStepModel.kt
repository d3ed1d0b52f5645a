/*
 * Realm-persisted summary of one step-counting event, keyed by a freshly generated BSON object id,
 * with its index, start time, duration, step count and distance.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * 计步总览
 */
class SportStepModel : RealmObject {
  /**
   * primary key
   */
  @PrimaryKey
  var _id: BsonObjectId = BsonObjectId()

  /**
   * 第几个事件
   */
  var index: Int = -1

  /**
   * 开始时间
   */
  var startTime: Long = 0

  /**
   * 耗时
   */
  var consumeTime: Int = 0

  /**
   * 步数
   */
  var step: Int = 0

  /**
   * 动作距离
   */
  var distance: Int = 0

  /**
   * Prints all six stored fields, id included, so a logged record can be matched to its stored
   * object.
   */
  override fun toString(): String {
        return "SportStepModel(_id=$_id, index=$index, startTime=$startTime, consumeTime=$consumeTime, step=$step, distance=$distance)"
      }
}
