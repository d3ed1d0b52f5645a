// Stand-in: the KBSON ObjectId under its generated name t30.d0_2.
package t30

typealias d0_2 = org.mongodb.kbson.BsonObjectId
