// Stand-in: the KBSON ObjectId under the name that some decompiled files import.
package kbson

typealias BsonObjectId = org.mongodb.kbson.BsonObjectId
